/*
 * Drives the age-verification screen: a picked date of birth is checked against an 18-year
 * threshold, and adults have it saved to the profile, while the parental path sends and verifies a
 * phone OTP. All results land in one state flow that the screen observes, and every step also
 * fires analytics events through the injected tracker. The OTP steps depend on order: GetOtp
 * stores the phone in state and VerifyOtp later reads it from there, so verifying before sending
 * uses whatever phone the state already holds.
 */
package app.ageverification

import app.analytics2.MixpanelTracker
import app.auth.ProfileRepository
import app.base.BaseViewModel
import app.base.Navigate
import app.billing.AnalyticsTracker
import app.navigation2.ChallengeActions
import app.util3.getAgeInYears
import coroutines.AuthRepository
import com.fenvetra.battlebucks.data.dto.request_body.UserUpdateDobRequest
import home.CallbackHandler
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DobViewModel(
    private val userProfileRepository: ProfileRepository,
    val authRepository: AuthRepository,
    private val eventStateController: AnalyticsTracker,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {

    /**
     * Single source of truth for the screen; uiState exposes it read-only, so only this class
     * changes it.
     */
    private val _state = MutableStateFlow(AgeVerificationState())
    val uiState = _state.asStateFlow()

    /** The state itself, for the failure handlers that write it. */
    val state: MutableStateFlow<AgeVerificationState> get() = _state

    /** The screen's bound reference calls the handler by this name. */
    fun onEvent(event: AgeVerificationAction) = handleEvent(event)

    /** The screen's effects log their events (AgeConfirmationTracker) by this name. */
    fun logEvent(event: AgeVerificationAction) = handleEvent(event)

    fun handleEvent(event: AgeVerificationAction) {
        when (event) {
            is DobSelectedEvent -> {
                val date = event.dob
                // Day-month-year with dashes is used only for analytics; the saved request in
                // submitDob uses ISO format.
                val formattedDate = Instant.ofEpochMilli(date)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
                    .format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))

                // Track date selection
                eventStateController.trackEvent(
                    "auth_dob_selected", mapOf(
                        "auth_dob_selecteddob" to formattedDate,
                        "auth_dob_selectedage_calculated" to getAgeInYears(date).toString()
                    )
                )

                // Converting in the device's time zone means the same millisecond value can give a
                // different calendar day on devices in different zones.
                val dobLocalDate = Instant.ofEpochMilli(date)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
                val today = LocalDate.now(ZoneId.systemDefault())
                // Period counts whole completed years, so someone whose 18th birthday is tomorrow
                // gets 17 and is not an adult.
                val period = Period.between(dobLocalDate, today)
                val age = period.years
                val isLegalAdult = age >= 18

                // Minors get the Loading dialog and nothing is saved; adults have the dialog
                // cleared.
                _state.update {
                    it.copy(
                        dateOfBirth = date,
                        isLegalAdult = isLegalAdult,
                        dialog = if (isLegalAdult) NoError else Loading
                    )
                }

                // Runs after the state update so that submitDob reads the new dateOfBirth from
                // state; onConfirm fires only if the save succeeds.
                if (isLegalAdult) {
                    submitDob { event.onConfirm.invoke() }
                }
            }


            is GetOtp -> {
                val phone = event.phone
                val countryCode = event.countryCode
                eventStateController.trackEvent(
                    "parental_phone_entered",
                    mapOf(
                        "phone_country_code" to countryCode,
                        "phone_last_4" to "XXXXXX${phone.takeLast(4)}",
                        "input_method" to "typed"
                    )
                )

                // Track button click
                eventStateController.trackEvent(
                    "parental_phone_send_code_clicked",
                    mapOf(
                        "phone_country_code" to countryCode,
                        "button_enabled" to "true"
                    )
                )

                // Track API call
                eventStateController.trackEvent(
                    "parental_otp_api_called",
                    mapOf(
                        "phone_country_code" to countryCode,
                        "request_type" to "parental_consent",
                        "api_endpoint" to "auth/send-phone-otp"
                    )
                )

                // The phone is kept in state because VerifyOtp reads it from there rather than
                // from its own event.
                _state.update { it.copy(phone = phone, countryCode = countryCode, isRequestingOtp = true) }
                launch(
                    action = {
                        authRepository.sendPhoneOtp(phone)
                    },
                    success = { _ ->
                        _state.update { it.copy(phone = phone, isRequestingOtp = false) }
                    },
                    error = { ApiFailureHandler(this, 0)(it) }
                )
            }


            is VerifyOtp -> {
                val otp = event.otp
                // otpProcessing is cleared here only on error; the success path hands the result
                // over to handleAuthResult.
                _state.update { it.copy(otpProcessing = true) }
                launch(
                    action = {
                        // Track OTP verification API call
                        eventStateController.trackEvent(
                            "parental_verify_otp_api_called",
                            mapOf("request_type" to "parental_consent")
                        )

                        authRepository.verifyOtp(
                            otp,
                            _state.value.phone,
                        )
                    },
                    success = { authResult ->
                        handleAuthResult(authResult, event.newUserFlow)
                    },
                    error = { ApiFailureHandler(this, 1)(it) }
                )
            }

            ContinueClickedEvent -> {
                // Navigation happens only when no dialog is showing; either way the dialog is then
                // reset to NoError.
                if (_state.value.dialog is NoError) navigate(Navigate(ChallengeActions))
                _state.update { it.copy(dialog = NoError) }
            }

            is TrackEvent -> {
                // Lets the screen log arbitrary events through the same tracker.
                eventStateController.trackEvent(event.eventName, event.props.entries.associate { it.key.toString() to it.value.toString() })
            }
        }
    }

    /**
     * The parent's code was accepted: the first commit's handler for it (home.CallbackHandler, kind
     * 1) tracks the consent, shows the server's message, saves the date (submitDob) and then goes on
     * as a saved adult's date does (ConfirmDobEffect).
     */
    private fun handleAuthResult(result: Any, newUserFlow: Boolean) {
        CallbackHandler(1, this, newUserFlow)(result)
    }

    /**
     * Saves the date already held in state rather than a parameter, so callers must set
     * dateOfBirth first.
     */
    fun submitDob(onConfirm: () -> Unit) {
        eventStateController.trackEvent("auth_dob_confirm_clicked")
        launch(action = {
            _state.value.dateOfBirth.let {
                // Uses the same zone conversion as handleEvent, so the saved day matches the one
                // that was checked for age.
                val date = Instant.ofEpochMilli(it ?: 0)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
                val formattedDate =
                    date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

                analyticsService.logEvent(
                    "auth_update_dob_api_called",
                    mapOf("dob" to formattedDate)
                )

                // LocalDate.toString gives ISO year-month-day, unlike the two formats used for
                // analytics.
                val request = UserUpdateDobRequest(date.toString())
                userProfileRepository.updateProfile(request)
            }
        }, success = {
            onConfirm()
        }, error = {
            _state.update { it.copy(dialog = NoError) }
            ApiFailureHandler(this, 2)(it)
        })
    }
}

/** The age-verification view model under the name the screen's bound references use. */
typealias AgeVerificationViewModel = DobViewModel
