/*
 * Turns a mode into one callback for the login view model. Mode 0 casts the argument to a request
 * event and hands it on, and mode 1 forwards it as an effect. Any other mode treats the argument
 * as the error response of the OTP email request.
 */
package app.battle.ui

import app.base.ShowToast
import app.base.UiEffect
import com.fenvetra.battlebucks.R
import login.ButtonStateFailure
import login.LoginViewModel
import login.RequestEvent
import unnamed.ErrorResponse

/*
 Builds the login callback for the given mode: 0 handles an event, 1 sends an effect,
 any other mode reports a failed OTP request
 */
fun asBattleAction(
    vm: LoginViewModel,
    mode: Int,
) = { it: Any ->
    when (mode) {

        0 -> vm.handleEvent(it as RequestEvent)
        1 -> vm.sendEffect(it as UiEffect)

        else -> {
            val error = it as ErrorResponse
            val message = error.errorMessage
            var retryPossible = true
            // A null message leaves retry possible. A message without "Please wait" sets it to
            // false, so "Invalid email" gives false.
            if (message != null && "Please wait" !in message) {
                "validation failed" in message
                retryPossible = false
            }
            // Analytics: the OTP email request failed
            vm.mixpanelTracker.track(
                "email_get_otp_api_failed",
                mapOf(
                    "error_code" to error.statusCode,
                    "error_message" to message,
                    "failure_reason" to message,
                    "attempt_number" to vm.attemptCount.toString(),
                    "retry_possible" to retryPossible
                )
            )
            // The button is set to failure before the toast is sent, and the rest of the login
            // state is copied unchanged.
            vm.userLoginState.value = vm.userLoginState.value.copy(
                buttonState = ButtonStateFailure
            )
            val errorMsg= vm.resourceProvider.getString(R.string.otp_generation_failed, message)
            vm.sendEffect(ShowToast(errorMsg, false))
        }
    }
}
