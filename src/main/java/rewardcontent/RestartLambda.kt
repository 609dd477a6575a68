/*
 * Restart blocks of the battle and reward screens (BattleUiKt), one class for several, picked by
 * kind: each replays its composable with the captured arguments and the caller's changed flags
 * marked as forced (bit 0). Kind 18 replays RewardAdRoute, kind 3 SolmeNoRow (a battle-road tier).
 */
package rewardcontent

import app.evromex.SolmeNoState
import app.privacy.RewardAdRoute
import app.privacy.SolmeNoRow
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNo
import app.rewards2.AdsRewardViewModel
import customad.CustomAdViewModel
import navgraph.NavGraphViewModel
import navigation.NavControllerRef
import y0.m

class RestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changedFlags: Int,
    private val kind: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, changed: Int) {
        val flags = y0.d_2.P(changedFlags or 1)
        when (kind) {
            18 -> RewardAdRoute(
                first as NavControllerRef,
                second as NavGraphViewModel,
                third as AdsRewardViewModel?,
                fourth as CustomAdViewModel?,
                composer,
                flags,
            )
            3 -> SolmeNoRow(
                first as K0.r_2?,
                second as SolmeNoState,
                third as SolmeNo,
                fourth as Function2<*, *, *>,
                composer,
                flags,
            )
            else -> throw IllegalStateException("RestartLambda: unknown kind $kind")
        }
    }
}
