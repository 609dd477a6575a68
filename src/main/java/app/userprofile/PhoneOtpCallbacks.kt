/*
 * Handles successful phone OTP results for one phone number, with kind choosing the branch. Kind 1
 * (OTP verified) passes the phone update to viewModel.execute along with a kind 0 instance, so a
 * finished update saves the returned profile and refreshes the phone input. Any other kind treats
 * the payload as an OTP request response and starts the resend cooldown.
 */
package app.userprofile

import app.battle.challenge.UiLambdas
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.EmailOtpResponseData
import com.fenvetra.battlebucks.data.dto.response_body.ProfileResponseWrapper
import com.fenvetra.battlebucks.data.dto.response_body.VerifyOTPResponse
import app.mapper2.ScreenUtils
import kotlinx.coroutines.flow.update

// Handles phone OTP success results for the given phone number, selected by kind.
class PhoneOtpCallbacks(
    private val viewModel: PhoneAuthViewModel,
    private val phone: String,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val profile = p1 as ProfileResponseWrapper
                // Saves the profile returned by the update, then puts this callback's phone number
                // into the input.
                viewModel.sharedPrefUtils.saveUserDetail(ScreenUtils.toUserDetail(profile.data))
                viewModel.updatePhoneInput(phone)
            }
            1 -> {
                p1 as VerifyOTPResponse
                // The update goes to execute first, and its success result comes back through kind
                // 0 with the same phone number.
                viewModel.execute(
                    { UpdatePhoneLambda(viewModel, phone)() },
                    PhoneOtpCallbacks(viewModel, phone, 0),
                    UiLambdas(7)
                )
                // Reads the previous number before the update below replaces it, so tracking
                // reports the old number, or an empty string if there was none.
                val curr = viewModel.uiState.value as UserDetailState
                val prev = curr.userPhoneNumber
                viewModel.mixpanelTracker.track(
                    "app_phone_otp_verify_otp_api_success",
                    map = mapOf("phone_number" to (prev ?: ""))
                )

                // otpError becomes an empty string rather than null, and setting dialog to null
                // dismisses it.
                viewModel.uiState.update { currentState ->
                    (currentState as UserDetailState).copy(
                        userPhoneNumber = phone,
                        otpProcessing = false,
                        otpError = "",
                        dialog = null,
                    )
                }
            }
            else -> {
                val resp = p1 as BaseResponse<*>
                // When coolDownDuration is null, both the timer start and the timer field below
                // use 60; a value of 30 sets both to 30.
                viewModel.startResendTimer((resp.data as EmailOtpResponseData).coolDownDuration ?: 60)
                viewModel.mixpanelTracker.track(
                    "app_phone_number_get_otp_api_success",
                    map = mapOf("phone_number" to phone)
                )
                // dialog is set to NONE here, not the null used after verification.
                viewModel.uiState.update { currentState ->
                    (currentState as UserDetailState).copy(
                        updatePhoneError = null,
                        otpProcessing = false,
                        otp = "",
                        timer = (resp.data as EmailOtpResponseData).coolDownDuration ?: 60,
                        dialog = DialogState.NONE,
                    )
                }
            }
        }
    }
}
