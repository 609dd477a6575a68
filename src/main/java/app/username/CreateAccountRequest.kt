/*
 * Tracks an account-create event, then sends the current username and stored referral code as a
 * profile update.
 */
package app.username

import com.fenvetra.battlebucks.data.dto.request_body.UserUpdateRequest

class CreateAccountRequest(private val viewModel: UsernameSelectionViewModel) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // A missing preference shows as the text "null" in analytics through toString().
        viewModel.analyticsService.track(
            "app_account_create_api_called", mapOf(
                "username" to viewModel.usernameState.value.username,
                "referral_code" to viewModel.sharedPrefUtils.sharedPreferences.getString(
                    "REFERRAL_CODE", null
                ).toString(),
                "auth_method" to "",
                "referrer_id" to viewModel.sharedPrefUtils.sharedPreferences.getString(
                    "AF_REFERRER_UID", null
                ).toString(),
                "email" to ""
            )
        )
        // Here the referral code stays nullable rather than turned into text.
        val userUpdateRequest = UserUpdateRequest(
            username = viewModel.usernameState.value.username,
            referrerCode = viewModel.sharedPrefUtils.sharedPreferences.getString(
                "REFERRAL_CODE", null
            )
        )

        // The update's result is returned unchanged.
        return viewModel.userProfileRepository.updateProfile(userUpdateRequest)
    }
}
