/*
 * View model of the phone-number OTP screen (changing the profile's phone). Typing the fourth digit
 * verifies the code (VerifyOtpCoroutine); a verified code saves the new phone to the profile
 * (SubmitOtpCoroutine) and goes back to the phone screen with success. A 60-second countdown runs
 * from the start; once it is over, a resend sends a new code and starts it again.
 */
package app.phoneotp

import androidx.lifecycle.viewModelScope
import app.analytics2.MixpanelTracker
import app.auth.StringResolver
import app.auth.UserRepository
import app.base.BaseViewModel
import app.util3.UserPreferences
import coroutines.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OtpViewModel(
    val sharedPrefUtils: UserPreferences,
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
    val resourceProvider: StringResolver,
    analyticsService: MixpanelTracker,
) : BaseViewModel(analyticsService) {

    val _state = MutableStateFlow(PhoneOtpVerificationState("", "", null, false, 60))
    val state: StateFlow<PhoneOtpVerificationState> = _state.asStateFlow()

    /** The state under the name the screen collects and its dispatcher writes. */
    val uiState: MutableStateFlow<PhoneOtpVerificationState> get() = _state

    /** Resends asked for on this screen, tracked with each resend. */
    var attemptCount = 0

    init {
        viewModelScope.launch { CountdownCoroutine(this@OtpViewModel).run() }
    }

    /** The phone number the code was sent to, handed over by the screen from its route. */
    fun setPhone(phone: String) {
        _state.update { it.copy(phone = phone) }
    }

    fun onEvent(action: OtpAction) {
        when (action) {
            is ChangePhoneOtp -> {
                _state.update { it.copy(otp = action.otp, otpError = null) }
                // A complete four-digit code is verified at once.
                if (action.otp.length == 4) {
                    _state.update { it.copy(otpProcessing = true) }
                    analytics.track("app_phone_otp_verify_otp_clicked", null)
                    runCoroutine(VerifyOtpCall(this, null), OtpCallbacks(this, 0), OtpCallbacks(this, 1))
                }
            }
            // Tracks the attempts made before this one, restarts the 60-second countdown and sends
            // a new code; OtpCallbacks 2 and 3 take the outcome.
            is OtpAction.Resend -> {
                analytics.track("app_phone_otp_resend_otp_clicked", mapOf("otp_attempt_count" to attemptCount))
                _state.update { it.copy(timer = 60) }
                viewModelScope.launch(block = ResendTimerJob(this, null))
                val phone = _state.value.phone
                attemptCount++
                runCoroutine(ResendOtpCall(this, phone, null), OtpCallbacks(this, 2), OtpCallbacks(this, 3))
            }
        }
    }
}
