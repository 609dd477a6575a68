/*
 * Restart lambdas of composables with one callback (R8 merged them into one class): kind 0 calls
 * UiUtilsKt.ActionButton again, kind 1 UiUtilsKt.DismissableDialog.
 */
package Wc

class h_2(private val changed: Int, private val kind: Int, private val callback: () -> Unit) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        val flags = y0.d_2.P(changed or 1)
        when (kind) {
            0 -> app.ui.common.ActionButton(callback, composer, flags)
            1 -> app.ui.common.DismissableDialog(callback, composer, flags)
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
    }
}
