/*
 * Routes results of OTP network calls back into OtpViewModel, with one class serving several
 * callbacks chosen by an integer kind. Kind 0 handles a successful verification and chains a
 * profile submission whose success returns as kind 4. Kinds 1 and 3 record an error message, and
 * kind 2 only clears the busy flag.
 */
package app.phoneotp

import app.base.Navigate
import app.callbacks.ErrorCallback
import app.mapper2.toUserDetail
import app.navigation2.PhoneOtpVerificationScreen
import app.navigation2.PhoneUpdateScreen
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.ProfileResponseWrapper
import com.fenvetra.battlebucks.data.dto.response_body.VerifyOTPResponse
import unnamed.ErrorResponse

/**
 * kind fixes the expected response type, and a mismatched response fails its cast with
 * ClassCastException.
 */
class OtpResultHandler(private val owner: OtpViewModel, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        when (kind) {
            0 -> {
                val resp = response as VerifyOTPResponse
                val vm = owner
                vm._state.value = vm._state.value.copy(otpProcessing = false)
                vm.analytics.track(
                    "app_phone_otp_verify_otp_api_success",
                    mapOf("phone_number" to vm.state.value.phone)
                )
                val phone = vm.state.value.phone
                // Phone is read from state again and passed in, and this class with kind 4
                // receives the follow-up's success result.
                vm.runCoroutine(
                    SubmitOtpCoroutine(vm, phone),
                    OtpResultHandler(vm, 4),
                    ErrorCallback(18)
                )
            }
            1 -> {
                val err = response as ErrorResponse
                val vm = owner
                vm.analytics.track(
                    "app_phone_otp_verify_otp_api_failed",
                    mapOf("failure_reason" to err.errorMessage, "error_code" to err.statusCode)
                )
                // Error text and the cleared busy flag go into one copy, so observers see a single
                // update.
                vm._state.value = vm._state.value.copy(otpError = err.errorMessage, otpProcessing = false)
            }
            2 -> {
                val resp = response as BaseResponse<*>
                owner._state.value = owner._state.value.copy(otpProcessing = false)
            }
            3 -> {
                val err = response as ErrorResponse
                owner._state.value = owner._state.value.copy(otpError = err.errorMessage, otpProcessing = false)
            }
            else -> {
                // Every kind outside 0 to 3 lands here, and the user is saved before the navigate
                // event is emitted.
                val resp = response as ProfileResponseWrapper
                val vm = owner
                vm.sharedPrefUtils.setUser(resp.data.toUserDetail())
                vm.emit(
                    Navigate(
                        PhoneUpdateScreen(vm.state.value.phone, true),
                        PhoneOtpVerificationScreen(vm.state.value.phone)
                    )
                )
            }
        }
    }
}

/** The OTP calls' callbacks under the name the screen's dispatcher uses. */
typealias OtpCallbacks = OtpResultHandler
