/*
 * Sends RewardScreenViewed to the given AdsRewardViewModel each time it is invoked from a coroutine.
 */
package app.countdown

import app.rewards2.AdsRewardViewModel
import app.rewards2.RewardScreenViewed
import kotlinx.coroutines.CoroutineScope

class ResetStateLambda(
    val viewModel: AdsRewardViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.handleOnEvent(RewardScreenViewed)
    }
}
