/*
 * Restart lambdas of composables with four arguments (R8 merged them into one class): kind 4 calls
 * AppHelpers.AlertDialogContent again with the captured title, message, flag and dismiss request,
 * kind 0 UiUtilsKt.ScoreDelta with its animate flag, names and score.
 */
package Ac

import app.core.AppHelpers

class f_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<y0.m, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: y0.m, ignored: Int) {
        val flags = y0.d_2.P(changed or 1)
        when (kind) {
            4 -> AppHelpers.AlertDialogContent(a as String, b as String, c as Boolean, d as Function0<Unit>, composer, flags)
            0 -> app.ui.common.ScoreDelta(a as Boolean, b as String?, c as String?, d as Int?, composer, flags)
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
    }
}
