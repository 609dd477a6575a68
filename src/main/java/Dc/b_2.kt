/*
 * Restart blocks of two four-argument composables: kind 1 is ComposeHelpers.SolmeNoScreen, kind
 * 21 ComposeHelpers.DailyRewardDialog.
 */
package Dc

import ads.DailyAdRewardState
import app.evromex.SolmeNoViewModel
import app.loading.DashBoardState
import app.ui.helpers.ComposeHelpers

@Suppress("UNCHECKED_CAST")
class b_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        val flags = y0.d_2.P(changed or 1)
        when (kind) {
            1 -> ComposeHelpers.SolmeNoScreen(
                a as O3.y_2, b as DashBoardState, c as SolmeNoViewModel?, d as (String, String, Boolean, String) -> Unit, composer, flags
            )
            else -> ComposeHelpers.DailyRewardDialog(
                a as DailyAdRewardState, b as r1.P_2, c as () -> Unit, d as () -> Unit, composer, flags
            )
        }
    }
}
