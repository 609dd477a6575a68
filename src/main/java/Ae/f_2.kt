/*
 * Restart lambdas of composables with a modifier (R8 merged them into one class): kind 0 calls
 * AppHelpers.TransactionItem again, kind 5 ComposeHelpers.RewardLabels.
 */
package Ae

import app.core.AppHelpers
import app.ui.helpers.ComposeHelpers

class f_2(private val modifier: Any?, private val changed: Int, private val kind: Int) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        val flags = y0.d_2.P(changed or 1)
        when (kind) {
            0 -> AppHelpers.TransactionItem(modifier as K0.r_2?, composer, flags)
            5 -> ComposeHelpers.RewardLabels(modifier as K0.r_2, composer, flags)
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
    }
}
