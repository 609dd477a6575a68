/*
 * Runs one delayed availability check for a single username against the view model's shared state.
 * It waits a second, marks the button as loading, then hands runRequest a request lambda, a
 * success lambda and an error lambda. Each outcome writes its own button state and, on error, the
 * error message.
 */
package app.username

import kotlinx.coroutines.delay
import login.ButtonStateFailure
import login.ButtonStateLoading
import login.ButtonStateSuccess

class CheckUsernameJob(
    private val viewModel: UsernameSelectionViewModel,
    private val username: String,
) {

    suspend operator fun invoke() {
        // Cancelling the coroutine during this wait stops the check before any state change or
        // request.
        delay(1000L)

        // Copy keeps the typed username and error, changing only the button.
        viewModel.usernameState.value = viewModel.usernameState.value.copy(
            buttonState = ButtonStateLoading
        )

        viewModel.runRequest(
            {
                val containsNumbers = username.any { it.isDigit() }
                // Any non-letter, non-digit counts, so "ab_1" gives true here and for digits.
                val containsSpecialChars = username.any { !it.isLetterOrDigit() }

                viewModel.analyticsService.track("auth_username_availability_api_called", mapOf(
                    "check_type" to "realtime",
                    "username" to username,
                    "username_length" to username.length,
                    "contains_numbers" to containsNumbers.toString(),
                    "contains_special_chars" to containsSpecialChars.toString()
                ))
                // Last expression, so the check's result is what this lambda returns to
                // runRequest.
                viewModel.userProfileRepository.checkUsernameAvailable(username)
             },
            {
                viewModel.usernameState.value = viewModel.usernameState.value.copy(
                    buttonState = ButtonStateFailure
                )
                
                viewModel.analyticsService.track("auth_username_availability_api_success", mapOf(
                    "is_available" to "true",
                    "suggested_alternatives" to ""
                ))
                viewModel.analyticsService.track("app_username_set", mapOf(
                    "username" to username,
                    "is_exist" to false
                ))
                viewModel.analyticsService.track("confirm_name_clicked", mapOf(
                    "username_final" to "false",
                    "is_available" to "true"
                ))
            },
            { errorM ->
                viewModel.usernameState.value = viewModel.usernameState.value.copy(
                    usernameError = errorM.errorMessage,
                    buttonState = ButtonStateSuccess
                )
                
                // Marked as existing on the error path, in contrast to the success path.
                viewModel.analyticsService.track("app_username_set", mapOf(
                    "username" to username,
                    "is_exist" to true
                ))
                viewModel.analyticsService.track("auth_username_availability_api_failed", mapOf(
                    "error_code" to errorM.statusCode,
                    "error_message" to errorM.errorMessage,
                    "failure_reason" to (errorM.errorType ?: errorM.errorMessage)
                ))
            }
        )
    }
}
