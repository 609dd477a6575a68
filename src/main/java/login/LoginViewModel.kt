/*
 * Drives the email login screen: handleEvent routes each RequestEvent to validate and store the
 * email, start an email OTP request, pass Google sign-in on, or log analytics. Login state lives
 * in userLoginState and is exposed read-only as stateFlow. An OTP request records its start time
 * and attempt number, then calls executeRequest with a ResponseHandler that writes the state and
 * emits navigation on success, so that handler shares attemptCount and userLoginState with this
 * class.
 */
package login

import app.analytics2.MixpanelTracker
import app.auth.StringResolver
import app.base.BaseViewModel
import app.battle.ui.asBattleAction
import app.billing.AnalyticsTracker
import app.event.SignInAction
import app.util3.InputValidation
import app.util3.UserPreferences
import com.fenvetra.battlebucks.R
import coroutines.AuthRepository
import coroutines.PlayerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import eventbus.EventBus

class LoginViewModel(
    private val authRepository: AuthRepository,
    solmeNoRepository: PlayerRepository,
    sharedPrefUtils: UserPreferences,
    private val eventStateController: AnalyticsTracker,
    analyticsService: MixpanelTracker,
    val resourceProvider: StringResolver,
) : BaseViewModel(analyticsService) {
    /**
     * Incremented once per valid OTP request; ResponseHandler reads it for analytics.
     */
    var attemptCount = 0

    /**
     * Kept public and mutable so ResponseHandler can write it; the UI reads stateFlow.
     */
    val userLoginState = MutableStateFlow(UserLoginState())
    val stateFlow = userLoginState.asStateFlow()


    fun handleEvent(userLoginEvent: RequestEvent) {
        when (userLoginEvent) {
            is ChangeEmailEvent -> {
                // Input longer than 40 characters is dropped, and the previous state stays
                // unchanged.
                if (userLoginEvent.email.length > 40) {
                    return
                }

                userLoginState.value =
                    when {
                        // When both the stored email and the new one are 40 characters, the state
                        // is kept as is, so a same-length edit at the cap is ignored.
                        userLoginState.value.email.length == 40 && userLoginEvent.email.length == 40 -> {
                            userLoginState.value
                        }

                        else -> {
                            // Any accepted edit clears the error; buttonState becomes Success when
                            // the email fails the pattern and Failure when it matches.
                            userLoginState.value.copy(
                                email = userLoginEvent.email,
                                buttonState = if (!InputValidation.emailPattern.matcher(userLoginEvent.email).matches())
                                    ButtonState.Success
                                else
                                    ButtonState.Failure,
                                error = null
                            )
                        }
                    }
            }

            is OtpInputEvent -> {
                // tracking
                val errorMessage = resourceProvider.getString2(R.string.something_went_wrong)
                analyticsService.track("email_method_clicked", null)
                // Error marks the request as started; for an invalid email it is overwritten below
                // with Failure and the message, and on success ResponseHandler overwrites it.
                userLoginState.value = userLoginState.value.copy(buttonState = ButtonState.Error)

                if (InputValidation.emailPattern.matcher(userLoginState.value.email).matches()) {
                    analyticsService.track(
                        "email_entered",
                        mapOf(
                            "email_domain" to userLoginState.value.email.substringAfter('@'),
                            "email_valid_format" to true
                        )
                    )

                    val email = userLoginState.value.email
                    val startTime = System.currentTimeMillis()
                    // Incremented before tracking, so the click event and the later success event
                    // report the same attempt.
                    attemptCount++

                    analyticsService.track(
                        "email_get_otp_clicked",
                        buildMap {
                            put("email_domain", userLoginState.value.email.substringAfter('@'))
                            put("button_enabled", "true")
                            put("user_type", "unknown")
                            put("attempt_number", attemptCount.toString())
                        }
                    )

                    val cleanDomain = userLoginState.value.email
                        .substringAfter("@")
                        .substringBefore(".")
                        .lowercase()

                    // Format time as minutes:seconds.milliseconds
                    val timestamp = startTime
                    // The mm:ss.mmm split is applied here to an absolute epoch timestamp, so
                    // minutes counts from the epoch, and %02d pads it without truncating.
                    val minutes = (timestamp / 1000) / 60
                    val seconds = (timestamp / 1000) % 60
                    val millis = timestamp % 1000
                    val formattedDate = String.format("%02d:%02d.%03d", minutes, seconds, millis)

                    analyticsService.track(
                        "email_get_otp_api_called",
                        mapOf(
                            "email_provider" to cleanDomain,
                            "request_timestamp" to formattedDate,
                            "api_endpoint" to "/auth/send-email-otp",
                            "user_type" to "unknown"
                        )
                    )

                    // startTime goes to the success handler so it can measure response time;
                    // branch 0 selects its OTP path.
                    executeRequest(
                        loading = { authRepository.fetchByToken(email) },
                        ifSuccess = ResponseHandler(target = this@LoginViewModel, startTime = startTime, branch = 0),
                        onFailure = asBattleAction(this@LoginViewModel, 2)
                    )
                } else {
                    userLoginState.value = userLoginState.value.copy(
                        buttonState = ButtonState.Failure,
                        error = errorMessage
                    )
                }
            }

            is FlagArgs -> {
                // Tracking
                eventStateController.trackEvent(
                    "google_method_clicked",
                    mapOf("auth_method" to "google"),
                    true
                )

                // Google sign-in is not handled in this class; a SignInAction is posted on the
                // default EventBus for its subscribers.
                EventBus.getDefault().post(SignInAction)
            }
            is ResendOtpEvent -> {
                // This event only records auth_screen_viewed with fixed properties.
                eventStateController.trackEvent(
                    "auth_screen_viewed",
                    mapOf(
                        "entry_point" to "onboarding",
                        "user_type" to "existing"
                    )
                )
            }
            is TrackEvent -> {
                // Forwards the name and properties unchanged to the tracker.
                eventStateController.trackEvent(userLoginEvent.eventName, userLoginEvent.props.mapValues { it.value.toString() })
            }
        }
    }
}
