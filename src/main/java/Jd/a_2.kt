/*
 * Restart lambdas of composables without arguments (R8 merged them into one class): kind 6 is
 * AppHelpers.InfoDialog, 7 AppHelpers.EmptyStateContent, 8 UiUtilsKt.ResultsPlaceholder.
 */
package Jd

import app.core.AppHelpers

class a_2(private val changed: Int, private val kind: Int) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        val flags = y0.d_2.P(changed or 1)
        when (kind) {
            6 -> AppHelpers.InfoDialog(composer, flags)
            7 -> AppHelpers.EmptyStateContent(composer, flags)
            8 -> app.ui.common.ResultsPlaceholder(composer, flags)
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
    }
}
