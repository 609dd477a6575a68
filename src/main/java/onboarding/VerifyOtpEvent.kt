/*
 * What the daily-reward view model runs once the ad for a day has been watched (the success side
 * of its ShowAdEvent): it claims the day as a direct claim does, with the same success handling
 * (toast, status refresh, the screen's callback) and failure handling.
 */
package onboarding

import app.claims.ApiFailureCallback
import app.claims.ClaimSuccessCallback
import app.claims.DailyRewardViewModel
import app.claims.claimRewardCoroutine

class VerifyOtpEvent(
    private val viewModel: DailyRewardViewModel,
    private val day: Int,
    private val rewardType: String,
    private val onSuccess: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val startTime = System.currentTimeMillis()
        viewModel.requestWithCallbacks(
            request = { claimRewardCoroutine(viewModel, day, rewardType) },
            onSuccess = ClaimSuccessCallback(viewModel, day, startTime, rewardType, onSuccess),
            onError = ApiFailureCallback(viewModel, 1),
        )
    }
}
