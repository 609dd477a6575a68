/*
 * Dialog contents with one callback (R8 merged them into one class): kind 1 is the content of
 * UiUtilsKt.DismissableDialog, the action card (UiUtilsKt.ActionButton) whose button dismisses the
 * dialog.
 */
package Sc

class O_2(private val callback: () -> Unit, private val kind: Int) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, changed: Int) {
        when (kind) {
            1 -> {
                if (changed and 3 == 2 && (composer as y0.p_2).D()) {
                    composer.R()
                } else {
                    app.ui.common.ActionButton(callback, composer, 0)
                }
            }
            else -> throw IllegalStateException("no content of kind $kind")
        }
    }
}
