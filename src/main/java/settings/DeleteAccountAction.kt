/*
 * Tracks a deletion request with the stored user's id, then calls deleteAccount on the user
 * repository and returns its runSuspendCatching-wrapped result.
 */
package settings

// ─── Action classes ──────────────────────────────────────────────────────────

class DeleteAccountAction(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke(): Any =
        viewModel.userRepository.run {
            viewModel.analyticsService.track(
                "app_setting_delete_api_called",
                mapOf("user_id" to viewModel.sharedPrefUtils.getUser()?.id.toString())
            )
            // deleteAccount already wraps the response in an ApiResult (runSuspendCatching).
            deleteAccount()
        }
}
