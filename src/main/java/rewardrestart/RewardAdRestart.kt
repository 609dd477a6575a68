/*
 * Restart block of RewardAdScreen: replays the call with the captured arguments and the caller's
 * changed flags marked as forced (bit 0).
 */
package rewardrestart

import ad.reward.model.ClaimRequest
import app.privacy.RewardAdScreen
import app.rewards2.AdsRewardState
import app.rewards2.AdsRewardViewModel
import navigation.NavControllerRef
import y0.m

class RewardAdRestart(
    private val viewModel: AdsRewardViewModel,
    private val navController: NavControllerRef,
    private val state: AdsRewardState,
    private val adState: ClaimRequest,
    private val adEvents: Function1<*, *>,
    private val onUserEvents: Function1<*, *>,
    private val onEvents: Function1<*, *>,
    private val changedFlags: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, changed: Int) =
        RewardAdScreen(viewModel, navController, state, adState, adEvents, onUserEvents, onEvents, composer, y0.d_2.P(changedFlags or 1))
}
