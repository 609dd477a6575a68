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

    /** The code screen's events: the first commit's handler (EventDispatcherRef id 16) takes them. */
    fun onEvent(action: OtpAction) {
        app.callbacks.EventDispatcherRef(this, 16).invoke(action)
    }
}
