/*
 * Drives the OTP verification screen. Construction reads the email and cooldown from the
 * navigation route into state, starts a one-second countdown and logs a screen-view event. state
 * is the writable source, and uiState exposes it read-only. startCooldown can be called again
 * later; it cancels any running countdown first, so only one coroutine ever decrements timer.
 */
package app.auth.otp

import app.analytics2.MixpanelTracker
import app.base.BaseViewModel
import app.navigation2.UserAuthRoute
import app.util3.UserPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import coroutines.AuthRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OtpVerificationViewModel(
    savedStateHandle: SavedStateHandle,
    val authRepository: AuthRepository,
    val sharedPrefs: UserPreferences,
    analyticsService: MixpanelTracker,
) : BaseViewModel(analyticsService) {
    val state = MutableStateFlow(OtpVerificationState())
    val _state get() = state
    val uiState = state.asStateFlow()
    private var timerJob: Job? = null
    var startTime = System.currentTimeMillis()
    /**
     * For example, coolDown 3 shows 3 at once, then 2, 1 and 0 after each second. Zero or negative
     * values are stored but never counted down.
     */
    fun startCooldown(coolDown: Int) {
        timerJob?.cancel()
        state.update { it.copy(timer = coolDown) }
        timerJob =
            viewModelScope.launch {
                var remaining = coolDown
                while (remaining > 0) {
                    delay(1000)
                    remaining--
                    state.update { it.copy(timer = remaining) }
                }
            }
    }

    init {
        val email = savedStateHandle.toRoute<UserAuthRoute>().email

        val initialCoolDown = savedStateHandle.toRoute<UserAuthRoute>().coolDownDuration
        state.value = state.value.copy(email = email, coolDownDuration = initialCoolDown)
        // resendCount is still its default of 0 here, so resend_available is always logged as true
        // from init.
        startCooldown(initialCoolDown)

        // Track OTP screen viewed
        analyticsService.track(
            "email_otp_screen_viewed",
            mapOf(
                "email" to email,
                "otp_length" to "4",
                "resend_available" to (state.value.resendCount < 3).toString(),
                "user_type" to "unknown",
            ),
        )
    }
}
