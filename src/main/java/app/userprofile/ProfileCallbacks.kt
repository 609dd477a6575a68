/*
 * Turns profile and phone OTP API results into state updates, toasts and tracking events on
 * PhoneAuthViewModel. The kind passed to the constructor picks the branch, and invoke casts its
 * argument to the type that branch expects, so pairing a kind with the wrong payload throws
 * ClassCastException. Success branches read DTO fields, and error branches read the message and
 * status code from ErrorResponse.
 */
package app.userprofile

import app.base.ShowToast
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.EmailOtpResponseData
import com.fenvetra.battlebucks.data.dto.response_body.PlayerProfileDTO
import com.fenvetra.battlebucks.data.dto.response_body.ProfileResponseWrapper
import kotlinx.coroutines.flow.update
import unnamed.ErrorResponse

// Handles one of several profile / phone OTP API results, selected by kind.
class ProfileCallbacks(
    private val viewModel: PhoneAuthViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Each branch writes only the fields it names, and copy carries every other UserDetailState
     * field over unchanged.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 handles a profile fetch success: it stores the fetched address, then clears
            // the isLoading flag that ProfileSuspendAction set.
            0 -> {
                val resp = p1 as BaseResponse<*>
                // resp.data must be a PlayerProfileDTO here, or the cast throws.
                viewModel.uiState.update { currentState ->
                    currentState.copy(
                        userAddress = (resp.data as PlayerProfileDTO).address
                    )
                }
                // Loading is cleared in a separate update, so a collector may briefly see the new
                // address while isLoading is still true.
                viewModel.uiState.update { it.copy(isLoading = false) }
            }
            // Kinds 1 and 3 show the server error message as a toast. Kind 1 also clears
            // isLoading, and kind 3 leaves all state as it was.
            1 -> {
                val err = p1 as ErrorResponse
                viewModel.uiState.update { it.copy(isLoading = false) }
                viewModel.sendEffect(
                    ShowToast(
                        message = err.errorMessage,
                        success = false
                    )
                )
            }
            // Kind 2 handles an address update success: it stores the returned address, clears
            // loading and shows a localized confirmation toast.
            2 -> {
                val resp = p1 as ProfileResponseWrapper
                viewModel.uiState.update { currentState ->
                    currentState.copy(
                        userAddress = resp.data.address
                    )
                }
                viewModel.uiState.update { it.copy(isLoading = false) }
                viewModel.sendEffect(ShowToast(message = viewModel.resourceProvider.getString(R.string.address_updated), success = true))
            }
            3 -> {
                val err = p1 as ErrorResponse
                viewModel.sendEffect(
                    ShowToast(
                        message = err.errorMessage,
                        success = false
                    )
                )
            }
            // Kind 4 handles an OTP verification failure: it tracks the reason and status code,
            // shows the error and empties the OTP input.
            4 -> {
                val err = p1 as ErrorResponse
                viewModel.mixpanelTracker.track(
                    "app_phone_otp_verify_otp_api_failed",
                    map = mapOf("failure_reason" to err.errorMessage, "error_code" to err.statusCode)
                )
                // Reads the current value and assigns a copy of it, so fields not listed here keep
                // their current values.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    otpProcessing = false,
                    otpError = err.errorMessage,
                    otp = ""
                )

            }
            // Kind 5 handles a resend success: it restarts the cooldown and clears both the OTP
            // input and its error.
            5 -> {
                val resp = p1 as BaseResponse<*>
                // If coolDownDuration is null the cooldown falls back to 60, so null starts the
                // timer at 60. This branch does not write the timer field.
                viewModel.startResendTimer((resp.data as EmailOtpResponseData).coolDownDuration ?: 60)
                viewModel.uiState.update { currentState ->
                    currentState.copy(
                        otpProcessing = false,
                        otpError = null,
                        otp = ""
                    )
                }
            }
            // Kind 6 resets the state the same way as kind 4 but sends no tracking event.
            6 -> {
                val err = p1 as ErrorResponse
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    otpProcessing = false,
                    otpError = err.errorMessage,
                    otp = ""
                )
            }
            else -> {
                // Any other kind handles an OTP request failure: it tracks the code and reason,
                // then stores the message in updatePhoneError rather than otpError.
                val err = p1 as ErrorResponse
                viewModel.mixpanelTracker.track(
                    "app_phone_number_get_otp_api_failed",
                    map = mapOf("error_code" to err.statusCode, "failure_reason" to err.errorMessage)
                )
                viewModel.uiState.update { currentState ->
                    currentState.copy(
                        updatePhoneError = err.errorMessage,
                        otpProcessing = false,
                        otp = ""
                    )
                }
            }
        }
    }
}
