/*
 * Restart block of ComposeHelpers.ErrorMessage (kind 0).
 */
package Sc

import app.ui.helpers.ComposeHelpers

class t0(
    private val modifier: K0.r_2,
    private val error: String,
    private val showRetry: Boolean,
    private val onRetry: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        ComposeHelpers.ErrorMessage(modifier, error, showRetry, onRetry, composer, y0.d_2.P(changed or 1))
    }
}
