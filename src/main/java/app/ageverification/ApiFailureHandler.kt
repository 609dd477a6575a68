/*
 * Handles a failed API call for DobViewModel, with kind choosing the branch. Kind 1 tracks
 * parental_verify_otp_api_failed, kind 0 tracks parental_otp_api_failed, and any other value
 * tracks auth_update_dob_api_failed. Every branch casts failure to ErrorResponse and shows its
 * message as a toast. Kinds 0 and 1 also clear their loading flag in owner.state.
 */
package app.ageverification

import app.base.ShowToast
import unnamed.ErrorResponse

class ApiFailureHandler(
    private val owner: DobViewModel,
    private val kind: Int
) : Function1<Any, Unit> {
    /**
     * The cast throws ClassCastException if failure is not an ErrorResponse.
     */
    override fun invoke(failure: Any) {
        when (kind) {
            1 -> {
                val errorResponse = failure as ErrorResponse
                owner.tracker.track(
                    "parental_verify_otp_api_failed",
                    mapOf(
                        "error_code" to errorResponse.statusCode,
                        "error_message" to errorResponse.errorMessage,
                        "failure_reason" to (errorResponse.errorType ?: errorResponse.errorMessage)
                    )
                )
                val state = owner.state
                // The compare-and-set loop retries on concurrent changes, so only otpError and
                // otpProcessing change and other fields updated meanwhile are kept.
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, value.copy(otpError = errorResponse.errorMessage, otpProcessing = false)))
                owner.sendEffect(ShowToast(errorResponse.errorMessage, false))
            }
            0 -> {
                val errorResponse = failure as ErrorResponse
                val state = owner.state
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, value.copy(isRequestingOtp = false)))
                owner.sendEffect(ShowToast(errorResponse.errorMessage, false))
                val pairs = arrayOf(
                    "error_code" to errorResponse.statusCode,
                    "error_message" to (errorResponse.errorType ?: errorResponse.errorMessage),
                    "failure_reason" to errorResponse.errorMessage
                )
                owner.tracker.track("parental_otp_api_failed", mapOf(*pairs))
            }
            else -> {
                val errorResponse = failure as ErrorResponse
                errorResponse.toString()
                val sendEffect = ShowToast(errorResponse.errorMessage, false)
                owner.sendEffect(sendEffect)
                // This branch leaves the screen state unchanged.
                owner.tracker.track(
                    "auth_update_dob_api_failed",
                    mapOf(
                        "error_message" to errorResponse.errorMessage,
                        "error_code" to errorResponse.statusCode
                    )
                )
            }
        }
    }
}
