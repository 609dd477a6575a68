/*
 * Restart blocks of two four-argument composables: kind 1 is ComposeHelpers.SolmeNoScreen, kind
 * 21 ComposeHelpers.DailyRewardDialog, kind 8 UiUtilsKt.LabeledText, kind 7 UiUtilsKt.BattleLogList.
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
    /**
     * The Int argument is ignored; only the captured changed value feeds the flags.
     */
    override fun invoke(composer: y0.m, ignored: Int) {
        // Or-ing with 1 sets the lowest bit, so a captured changed of 0 is passed on as 1.
        val flags = y0.d_2.P(changed or 1)
        // Kinds 1, 8 and 7 are matched by value; any other kind, 21 included, composes
        // DailyRewardDialog.
        when (kind) {
            1 -> ComposeHelpers.SolmeNoScreen(
                a as O3.y_2, b as DashBoardState, c as SolmeNoViewModel?, d as (String, String, Boolean, String) -> Unit, composer, flags
            )
            // Unlike kind 1, here a is the modifier.
            8 -> app.ui.common.LabeledText(a as K0.r_2, b as String?, c as String?, d as K0.d_2, composer, flags)
            // For this kind the modifier may be null, and d is cast to a two-argument function.
            7 -> app.ui.common.BattleLogList(
                a as K0.r_2?, b as app.model.BattleLogModel, c as String?, d as Function2<Any?, Any?, Unit>, composer, flags
            )
            else -> ComposeHelpers.DailyRewardDialog(
                a as DailyAdRewardState, b as r1.P_2, c as () -> Unit, d as () -> Unit, composer, flags
            )
        }
    }
}
