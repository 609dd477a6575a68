/*
 * Callback that handles an untyped result according to a callback type fixed at construction. Type
 * 0 handles an incoming challenge, type 1 a successful Google sign-in, and any other value a
 * sign-in error. Each branch casts the result to the type it expects. It reports back only through
 * the shared ChallengeViewModel, by sending actions, tracking analytics events or sending effects.
 */
package app.navigation2

import androidx.core.content.edit
import app.base.Navigate
import app.base.ShowToast
import challenge.ChallengeViewModel
import challenge.RejectChallenge
import com.fenvetra.battlebucks.data.dto.response_body.AuthResponse
import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse
import unnamed.ErrorResponse

class AuthCallbackHandler(
    private val viewModel: ChallengeViewModel,
    private val callbackType: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (callbackType) {
            0 -> {
                // Incoming challenge received
                val response = result as IncomingChallengeResponse?
                if (response != null) {
                    // A null incoming-challenge result is skipped; a non-null one is sent on as a
                    // RejectChallenge action.
                    viewModel.onEvent(RejectChallenge(response))
                }
            }

            1 -> {
                // Google Auth Success
                val authResponse = result as AuthResponse

                // is_new_user is the negation of profile completeness, so missing data, a missing
                // user or an incomplete profile all report "true".
                viewModel.eventStateController.trackEvent(
                    "authentication_completed",
                    mapOf(
                        "auth_method" to "google",
                        "is_new_user" to (authResponse.data?.user?.isProfileComplete != true).toString(),
                        "steps_completed" to "2"
                    )
                )

                // Only a complete profile marks the user as logged in and navigates to AuthRoute
                // tab 2; any other case, including null data, goes to age verification.
                if (authResponse.data?.user?.isProfileComplete == true) {
                    // The KTX edit block applies by default, so the logged-in flag is written
                    // asynchronously.
                    viewModel.sharedPrefUtils.preferences.edit{
                        putBoolean("IS_LOGGED_IN",true)
                    }

                    viewModel.eventStateController.trackEvent("login_success",mapOf("auth_method" to "google"),true)
                    viewModel.sendEffect(Navigate(AuthRoute(tabIndex = 2), ChallengeActions))
                } else {
                    viewModel.sendEffect(Navigate(AgeVerificationScreen(true), ChallengeActions))
                }
            }

            else -> {
                // Google Auth failure
                val error = result as ErrorResponse
                // The failure reason and status code come straight from the ErrorResponse, and the
                // same message is then shown as a toast.
                viewModel.analytics.track(
                    "auth_error_generic",
                    mapOf(
                        "auth_method" to "google",
                        "failure_reason" to error.errorMessage,
                        "error_code" to error.statusCode
                    )
                )
                viewModel.sendEffect(ShowToast(error.errorMessage, false))
            }
        }
    }
}
