/*
 * Json builder actions (R8-merged lambda, its job chosen by kind): kind 22 for the install-referrer
 * decode, kind 13 for a web page's bridge messages (NativeBridge). Both read JSON that holds more
 * fields than their classes name, so unknown keys are skipped.
 */
package app.ui4

class MultiLambda(@JvmField val kind: Int) : (ff.h_2) -> Unit {
    override fun invoke(builder: ff.h_2) {
        builder.c = true
    }
}
