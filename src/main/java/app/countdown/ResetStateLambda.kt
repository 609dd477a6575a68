/*
 * Sends RewardScreenViewed to the given AdsRewardViewModel each time it is invoked from a coroutine;
 * the reward-ad screen launches it as its start effect (RewardAdScreen, as LoadRewardEffect).
 */
package app.countdown

import app.rewards2.AdsRewardViewModel
import app.rewards2.RewardScreenViewed
import kotlinx.coroutines.CoroutineScope

class ResetStateLambda(
    val viewModel: AdsRewardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleOnEvent(RewardScreenViewed)
    }
}
