/*
 * The Json builder action of the install-referrer decode (R8-merged lambda, kind 22): the
 * referrer's JSON holds more fields than the payload names, so unknown keys are skipped.
 */
package app.ui4

class MultiLambda(@JvmField val kind: Int) : (ff.h_2) -> Unit {
    override fun invoke(builder: ff.h_2) {
        builder.c = true
    }
}
