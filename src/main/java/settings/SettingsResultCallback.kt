/*
 * Routes the outcome of a settings API call to analytics and follow-up actions, chosen by
 * callbackId: 0 and 1 handle account-deletion success and failure, while 2 and any other id handle
 * logout success and failure.
 */
package settings

import app.api.ApiSuccess
import app.base.ShowToast
import unnamed.ErrorResponse

// ─── Result callback ─────────────────────────────────────────────────────────

class SettingsResultCallback(
    private val viewModel: SettingsViewModel,
    val callbackId: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (callbackId) {
            0 -> {
                // Each branch casts the payload, so a type that does not match the id throws
                // ClassCastException.
                val success = p1 as ApiSuccess
                viewModel.analyticsService.track("app_setting_delete_api_success", null)
                success.toString()
                // A successful deletion tears down the local session through the view model.
                viewModel.clearSession()
            }
            1 -> {
                val error = p1 as ErrorResponse
                viewModel.analyticsService.track(
                    "app_setting_delete_api_failed",
                    mapOf(
                        "failure_reason" to error.errorMessage,
                        "error_code" to error.statusCode
                    )
                )
                error.toString()
                // Only deletion failure reaches the user as a toast; logout failures are just
                // tracked.
                viewModel.sendEffect(ShowToast(error.errorMessage, true))
            }
            2 -> {
                p1 as ApiSuccess
                viewModel.analyticsService.track("app_setting_logout_api_success", null)
            }
            else -> {
                p1 as ErrorResponse
                viewModel.analyticsService.track("app_setting_logout_api_failed", null)
            }
        }
    }
}
