/*
 * Turns the outcome of the social details update into analytics events and, on success, a user
 * toast.
 */
package social

import app.base.ShowToast
import unnamed.ErrorResponse
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.ProfileResponseWrapper

// Mode 0 handles a successful social details update, any other mode a failed one.
internal class SocialResultHandler(
    private val viewModel: SocialViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * Both branches cast result without checking, so a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                result as ProfileResponseWrapper
                viewModel.analyticsService.track("app_social_confirm_details_api_success", null)
                // The toast text comes from the resource provider, so it follows the device
                // locale.
                viewModel.emit(ShowToast(viewModel.resourceProvider.getString(R.string.achivement_3), true))
            }
            else -> {
                // On failure only analytics is recorded, with the error's message and status code;
                // no toast is shown.
                val error = result as ErrorResponse
                viewModel.analyticsService.track("app_social_confirm_details_api_failed", mapOf(
                    "failure_reason" to error.message, "error_code" to error.statusCode
                ))
            }
        }
    }
}
