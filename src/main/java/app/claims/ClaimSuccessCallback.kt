/*
 * Handles a successful direct claim by logging the response time, showing the server message,
 * requesting a fresh reward status and reporting whether the reward was gems.
 */
package app.claims

import app.base.ShowToast
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.ClaimRewardResponseData
import login.ResponseHandler

class ClaimSuccessCallback(
    val viewModel: DailyRewardViewModel,
    val day: Int,
    val startTimeMillis: Long,
    val rewardType: String?,
    val onResult: (actionPerformed: Boolean) -> Unit,
) : (BaseResponse<*>) -> Unit {

    override fun invoke(result: BaseResponse<*>) {
        val b = viewModel
        // Elapsed time formatted as mm:ss.SSS
        val elapsedMillis = System.currentTimeMillis() - startTimeMillis
        val elapsedSeconds = elapsedMillis / 1000
        b.analyticsService.track(
            "daily_reward_claim_api_success",
            mapOf(
                "day" to day,
                "response_time_ms" to String.format(
                    "%02d:%02d.%03d",
                    elapsedSeconds / 60,
                    elapsedSeconds % 60,
                    elapsedMillis % 1000
                ),
                "reward_type" to rewardType,
                "claim_type" to "direct"
            )
        )
        // result.data is the claim reply (HomeApi's claim), whose message the toast shows.
        b.sendEffect(ShowToast((result.data as ClaimRewardResponseData).message, true))
        val currentTimeMillis = System.currentTimeMillis()
        // The refresh takes a new start time and kind 0 failure handling, so a failed refresh is
        // only tracked and shows no toast.
        b.requestWithCallbacks(
            request = { fetchRewardStatusCoroutine(b) },
            onSuccess = ResponseHandler(b, currentTimeMillis, 2),
            onError = ApiFailureCallback(b, 0)
        )
        onResult(rewardType == "GEMS")
    }
}
