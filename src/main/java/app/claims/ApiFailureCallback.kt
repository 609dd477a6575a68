/*
 * Reports a failed daily-reward request to analytics, choosing the event by kind: 0 for reward
 * status fetches, and any other value for claims.
 */
package app.claims

import app.base.ShowToast
import unnamed.ErrorResponse

/**
 * Both branches use errorMessage as error_type when errorType is null.
 */
class ApiFailureCallback(
    val viewModel: DailyRewardViewModel,
    val kind: Int,
) : (ErrorResponse) -> Unit {

    override fun invoke(result: ErrorResponse) {
        when (kind) {
            0 -> {
                viewModel.analyticsService.track(
                    "daily_reward_api_failed",
                    mapOf(
                        "error_code" to result.statusCode,
                        "error_message" to result.errorMessage,
                        "error_type" to (result.errorType ?: result.errorMessage)
                    )
                )
            }

            else -> {
                val b = viewModel
                val errorRequired = result.errorMessage
                viewModel.analyticsService.track(
                    "app_daily_reward_claim_api_failed",
                    mapOf(
                        "error_code" to result.statusCode,
                        "error_type" to (result.errorType ?: errorRequired),
                        "error_message" to errorRequired
                    )
                )
                // Only the claim failure path shows the error message to the user, as a
                // non-success toast.
                b.sendEffect(ShowToast(errorRequired, false))
            }
        }
    }
}
