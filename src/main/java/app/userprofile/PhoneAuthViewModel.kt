/*
 * Drives a phone-number change verified by one-time code, plus address updates and profile
 * refreshes, from a single event entry point. Each event in onEvent either edits the shared
 * UserDetailState held in _uiState or hands a suspending repository call to runAction with success
 * and error callbacks, and one-off messages go out through sendEffect. The expected order is
 * SetPhone to store the current number, then RequestPhoneOTP, then SubmitPhoneOTP, with ResendCode
 * available while the countdown runs. RefreshEvent fetches the profile, whose address
 * ProfileCallbacks stores in the state.
 */
package app.userprofile

import androidx.lifecycle.viewModelScope
import app.analytics2.MixpanelTracker
import app.auth.StringResolver
import app.auth.UserRepository
import app.base.BaseViewModel
import app.billing.ApiResult
import app.base.ShowToast
import app.util3.UserPreferences
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.request_body.UserAddressUpdateRequest
import coroutines.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PhoneAuthViewModel @Inject constructor(
    val sharedPrefUtils: UserPreferences,
    val userProfileRepository: UserRepository,
    private val authRepository: AuthRepository,
    val resourceProvider: StringResolver,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {

    /**
     * Holds the one countdown coroutine, so it can be cancelled before a new countdown starts or
     * on ClearStateEvent; otherwise two loops would write timer at once.
     */
    private var timerJob: Job? = null

    private val _uiState = MutableStateFlow(UserDetailState())
    /**
     * Observers read state here, and only this class can change it through _uiState.
     */
    val readOnlyState = _uiState.asStateFlow()

    /** The writable state under the name the result callbacks (ProfileCallbacks) update it by. */
    val uiState: MutableStateFlow<UserDetailState> get() = _uiState

    /**
     * Starts at 1 and grows by one on every resend, whatever the result, so the first resend is
     * tracked as attempt 1 and the second as attempt 2; ClearStateEvent does not reset it.
     */
    private var otpAttemptCount = 1

    fun onEvent(event: ProfileEvent) {
        when (event) {
            is UpdatePhone -> event.phone?.let { phone ->
                _uiState.update {
                    // Only input of exactly ten characters is checked, so partial input such as
                    // "98765" clears the error; "5123456789" gets invalid_phone and "9876543210"
                    // gets null. A null phone leaves the state untouched.
                    it.copy(
                        // a complete ten-digit number must start with 6-9
                        updatePhoneError = if (phone.length == 10
                            && !Regex("^[6-9]\\d{9}\$").matches(phone)
                        ) resourceProvider.getString(R.string.invalid_phone) else null
                    )
                }
            }

            is SetPhone -> {
                // The stored number is what RequestPhoneOtp compares against to reject requesting
                // a code for the unchanged number.
                updatePhoneInput(event.phone)
            }

            is RequestPhoneOTP -> event.phone?.let { phone ->
                if (phone == _uiState.value.userPhoneNumber)
                    // A request for the number already stored makes no network call and only shows
                    // the same_phone error.
                    _uiState.update {
                        it.copy(
                            updatePhoneError =
                                resourceProvider.getString(R.string.same_phone),
                            otpProcessing = false
                        )
                    }
                else {
                    // otpProcessing is raised before the call and cleared only on error; on
                    // success it stays true while the 60-second countdown starts.
                    _uiState.update { it.copy(otpProcessing = true, updatePhoneError = null) }
                    runAction(
                        lambda = {
                            analyticsService.track(
                                "app_phone_number_get_otp_api_called",
                                mapOf("phone_number" to phone)
                            )
                            authRepository.sendOtp(phone)
                        },
                        // PhoneOtpCallbacks starts the server's cooldown and marks the code sent
                        // (dialog NONE); ProfileCallbacks' last kind shows the server's error.
                        onSuccess = PhoneOtpCallbacks(this, phone, 2),
                        onError = ProfileCallbacks(this, 7)
                    )
                }
            }


            is OnOtpInputChange -> {
                // Typing a new code clears any earlier otpError.
                _uiState.update {
                    it.copy(otp = event.otp, otpError = null)
                }
                _uiState.value.otp
            }


            is OnCharLimitReached ->
                sendEffect(
                    ShowToast(
                        message = if (event.minLimit) {
                            // minLimit picks the message: the minimum uses only event.min, while
                            // the maximum also names event.field.
                            resourceProvider.getFormattedString(
                                R.string.min_chars_added,
                                event.min
                            )
                        } else {
                            resourceProvider.getFormattedString(
                                R.string.max_chars_added,
                                event.max,
                                event.field
                            )
                        }
                    )
                )

            is SubmitPhoneOTP -> {
                val phone = event.phone
                // The analytics event below reports the stored userPhoneNumber, while verification
                // uses the phone and code carried by the event.
                _uiState.value = _uiState.value.copy(otpProcessing = true)
                analyticsService.track("app_phone_otp_verify_otp_clicked", null)
                // On success the new number is stored, otpProcessing is reset and the verify result
                // goes out as WalkThroughSideEffect; an error resets otpProcessing and shows the
                // message, or a generic one when it is null.
                runAction(
                    lambda = {
                        analyticsService.track(
                            "app_phone_otp_verify_otp_api_called",
                            mapOf("phone_number" to _uiState.value.userPhoneNumber.orEmpty())
                        )
                        authRepository.verifyOtp(event.otp, phone)
                    },
                    onSuccess = {
                        updatePhoneInput(phone)
                        _uiState.update { state -> state.copy(otpProcessing = false) }
                        sendEffect(WalkThroughSideEffect(it))
                    },
                    onError = {

                        sendEffect(
                            ShowToast(
                                message = it.message
                                    ?: resourceProvider.getString(R.string.err_msg_something_went_wrong)
                            )
                        )
                        _uiState.update { state -> state.copy(otpProcessing = false) }
                    }
                )
            }

            ClearStateEvent -> {
                // The countdown is cancelled before timer is set to 0, so a still-running loop
                // cannot overwrite the reset with a later tick.
                timerJob?.cancel()
                _uiState.update {
                    it.copy(
                        otp = "",
                        otpError = null,
                        otpProcessing = false,
                        dialog = null,
                        timer = 0
                    )
                }
            }

            is ResendCode -> {
                val phone = event.phone
                analyticsService.track(
                    "app_phone_otp_resend_otp_clicked",
                    mapOf("otp_attempt_count" to otpAttemptCount)
                )
                // The counter is raised before sendOtp runs, so failed resends count too; success
                // restarts the 60-second countdown, and an error with no message shows an empty
                // toast.
                otpAttemptCount++
                runAction(
                    lambda = {
                        authRepository.sendOtp(phone)
                    },
                    onSuccess = {
                        startResendTimer(60)
                    },
                    onError = {
                        sendEffect(ShowToast(it.message.orEmpty()))
                    }
                )
            }

            is UpdateUserAddress -> runAction(
                lambda = {
                    analyticsService.track(
                        if (_uiState.value.userAddress != null)
                            "app_address_form_update_address_clicked" else "app_address_form_app_address_clicked",
                        null
                    )
                    _uiState.update { it.copy(isLoading = true) }
                    userProfileRepository.userAddressUpdate(
                        UserAddressUpdateRequest(address = event.address)
                    )
                },
                // The saved address comes back in the updated profile (ProfileCallbacks 2 stores it,
                // clears loading and confirms); an error shows the server's message (3).
                onSuccess = ProfileCallbacks(this, 2),
                onError = ProfileCallbacks(this, 3)
            )

            // The profile fetch raises loading (ProfileSuspendAction); ProfileCallbacks 0 stores
            // the fetched address and clears it, 1 shows the error.
            is RefreshEvent -> runAction(
                { ProfileSuspendAction(this)() as ApiResult<Any>? },
                ProfileCallbacks(this, 0),
                ProfileCallbacks(this, 1)
            )
        }
    }

    fun updatePhoneInput(phone: String?) {
        // Replaces the stored number even with null, which no longer matches any requested phone.
        _uiState.update { it.copy(userPhoneNumber = phone) }
    }

    /**
     * Sets timer to seconds at once, then lowers it once per second; for 60 the first tick gives
     * 59 (i = 0) and the last gives 0 (i = 59).
     */
    fun startResendTimer(seconds: Int) {
        timerJob?.cancel()
        _uiState.update { it.copy(timer = seconds) }
        // Launched in viewModelScope, so the countdown also ends when the ViewModel is cleared.
        timerJob = viewModelScope.launch {
            repeat(seconds) { i ->
                delay(1000L)
                _uiState.update { it.copy(timer = seconds - i - 1) }
            }
        }
    }

}
