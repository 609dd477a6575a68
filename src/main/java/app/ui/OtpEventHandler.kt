/*
 * Drives the OTP verification screen through one callback type, where each instance acts as a
 * single handler chosen by caseIndex and all of them change the view model's shared _state and use
 * its analytics. Case 1 receives screen events. When the OTP is complete or a resend is allowed,
 * it calls runApi with a request lambda and two new instances of this class as its success and
 * failure handlers. Cases 2 and 3 follow a verification, and case 4 and every other index follow a
 * resend; each of them clears otpProcessing and then navigates, records an error or restarts the
 * cooldown.
 */
package app.ui

import androidx.core.content.edit
import app.auth.otp.ChangeOtp
import app.auth.otp.OtpEvent
import app.auth.otp.OtpResendRequested
import app.auth.otp.OtpVerificationViewModel
import app.auth.otp.ResendOtpLambda
import app.auth.otp.VerifyOtpLambda
import app.base.Navigate
import app.base.UiEffect
import app.navigation2.AgeVerificationScreen
import app.navigation2.AuthRoute
import app.navigation2.ChallengeActions
import com.fenvetra.battlebucks.data.dto.response_body.AuthData
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.EmailOtpResponseData
import unnamed.ApiError

// Handles OTP screen callbacks; caseIndex selects which callback this instance stands for.
class OtpEventHandler(
    private val viewModel: OtpVerificationViewModel,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Each branch casts p1 to the type it expects, so a caller that passes anything else gets
        // a ClassCastException.
        when (caseIndex) {
            0 -> {
                val effect = p1 

                viewModel.sendEffect(effect as UiEffect)
            }
            1 -> {
                val event = p1 as OtpEvent

                val state = viewModel._state
                val analytics = viewModel.analytics

                when (event) {
                    is ChangeOtp -> {
                        // Every keystroke stores the new OTP and clears any earlier error, whether
                        // or not verification starts afterwards.
                        state.value = state.value.copy(otp = event.otp, otpError = null, )

                        // Verification starts only when exactly four characters are present, for
                        // example when the fourth digit is typed; any other length only updates
                        // state.
                        if (state.value.otp.length == 4) {
                            // otpProcessing is set before the call so the resend branch refuses to
                            // run while verification is pending.
                            state.value = state.value.copy(otpProcessing = true)
                            analytics.track(
                                "email_verify_otp_clickedemail_verify_otp_api_called",
                                mapOf(
                                    "attempt_number" to state.value.resendCount,
                                    "otp_complete" to "true"
                                )
                            )

                            // The ok and err handlers are cases 2 and 3, which cast their argument
                            // to BaseResponse<AuthData> and ApiError respectively.
                            viewModel.runApi(
                                made = VerifyOtpLambda(
                                    viewModel,
                                ),
                                ok = OtpEventHandler(viewModel, 2),
                                err = OtpEventHandler(viewModel, 3),
                            )
                        }
                    }

                    is OtpResendRequested -> {
                        // A resend is allowed only when the timer has reached zero or below and no
                        // verification is pending.
                        if (state.value.timer <= 0 && !state.value.otpProcessing) {

                            // Time since startTime is split for the analytics value. For example,
                            // 125340 ms gives 125 s and 340 ms, which becomes minutes 2 and
                            // seconds 5, so the tracked string is "02:05.340".
                            val elapsedTime = System.currentTimeMillis() - viewModel.startTime

                            val seconds = elapsedTime / 1000
                            val milliseconds = elapsedTime % 1000

                            val minutes = seconds / 60
                            val remainingSeconds = seconds % 60

                            val formattedTime = String.format("%02d:%02d.%03d", minutes, remainingSeconds, milliseconds)

                            analytics.track(
                                "app_email_resend_otp_clicked",
                                mapOf(
                                    "otp_resend_count" to state.value.resendCount,
                                    "time_since_last_send_s" to formattedTime
                                )
                            )

                            // startTime is reset before the request so the next resend measures
                            // its elapsed time from this click.
                            viewModel.startTime = System.currentTimeMillis()
                            state.value = state.value.copy(otpProcessing = true)

                            viewModel.runApi(
                                made = ResendOtpLambda(
                                    viewModel,
                                    state.value.email,
                                ),
                                ok = OtpEventHandler(viewModel, 4),
                                err = OtpEventHandler(viewModel, 5),
                            )
                        }
                    }
                }

            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val response = p1 as BaseResponse<AuthData>

                val state = viewModel._state
                val analytics = viewModel.analytics

                viewModel.logd(tag = "auth", message = "success verify email otp response : $response")

                // isProfileComplete sets both the tracked is_existing_user flag and the screen
                // shown next.
                val isProfileComplete = response.data.user.isProfileComplete

                analytics.track(
                    eventName = "email_verify_otp_api_success",
                    map = mapOf(
                        "auth_method" to "custom",
                        "email" to state.value.email,
                        "is_existing_user" to isProfileComplete,
                    )
                )

                state.value = state.value.copy(otpProcessing = false)

                if (isProfileComplete) {
                    // Only users with a complete profile get IS_LOGGED_IN written; the edit block
                    // applies the change once the block finishes.
                    viewModel.sharedPrefs.sharedPreferences.edit {
                        putBoolean(
                            "IS_LOGGED_IN",
                            true
                        )
                    }
                    viewModel.sendEffect(
                        Navigate(
                            screen = AuthRoute(2, 2),
                            popUpTo = ChallengeActions
                        )
                    )
                } else {
                    // Incomplete profiles go to age verification, and its flag is always
                    // passed as true here.
                    viewModel.sendEffect(
                        Navigate(
                            screen = AgeVerificationScreen(new = true),
                            popUpTo = ChallengeActions
                        )
                    )
                }
            }
            3 -> {
                val error = p1 as ApiError

                val analytics = viewModel.analytics
                val state = viewModel._state
                // attempts_remaining is 3 minus resendCount, sent as a string; for example,
                // resendCount 1 gives "2".
                analytics.track(
                    "email_verify_otp_api_failed",
                    mapOf(
                        "auth_method" to "custom",
                        "failure_reason" to error.errorMessage,
                        "error_code" to error.statusCode,
                        "email" to state.value.email,
                        "attempts_remaining" to (3 - state.value.resendCount).toString()
                    )
                )

                // The server's error message becomes otpError, and otp is left as it is, so the
                // entered digits stay in the field.
                state.value = state.value.copy(
                    otpError = error.errorMessage,
                    otpProcessing = false
                )
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val res = p1 as BaseResponse<EmailOtpResponseData>

                // The cooldown length comes from the response and is 60 when coolDownDuration is
                // null.
                viewModel.startCooldown(
                    coolDown = res.data.coolDownDuration ?: 60
                )

                val state = viewModel._state

                // A successful resend clears the old OTP and error and raises resendCount, for
                // example from 1 to 2, which changes the counts tracked in cases 1 and 3.
                state.value = state.value.copy(
                    otp = "",
                    otpError = null,
                    otpProcessing = false,
                    resendCount = state.value.resendCount + 1
                )
            }
            else -> {
                // Runs for caseIndex 5 and any other unlisted index; it treats p1 as a resend
                // failure and only records the message and clears processing.
                val error = p1 as ApiError

                val state = viewModel._state

                state.value = state.value.copy(otpError = error.errorMessage, otpProcessing = false)
            }
        }
    }
}
