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
import app.base.ShowToast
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

    /** The state under the name the screen collects. */
    val uiState: StateFlow<PhoneOtpVerificationState> get() = state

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
                    runCoroutine(VerifyOtpCoroutine(this)::run, OtpResultHandler(this, 0), OtpResultHandler(this, 1))
                }
            }
            // As the profile's phone flow resends: a sent code restarts the 60-second countdown,
            // a failure shows the server's message.
            is ResendPhoneOtp -> runAction(
                { authRepository.sendOtp(_state.value.phone) },
                {
                    _state.update { it.copy(timer = 60) }
                    viewModelScope.launch { CountdownCoroutine(this@OtpViewModel).run() }
                },
                { sendEffect(ShowToast(it.message)) }
            )
        }
    }
}
