/*
 * Owns the username screen state that CheckUsernameJob, UserIdFetcher and CreateAccountRequest
 * read and overwrite directly.
 */
package app.username

import app.analytics2.MixpanelTracker
import app.auth.UserRepository
import app.base.BaseViewModel
import app.util3.UserPreferences
import coroutines.AuthRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import login.ButtonStateSuccess

class UsernameSelectionViewModel(
    val userProfileRepository: UserRepository,
    val authRepository: AuthRepository,
    val sharedPrefUtils: UserPreferences,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {

    /**
     * Starts empty, error-free, not processing, with ButtonStateSuccess; helpers replace it
     * through copy.
     */
    val usernameState =
        MutableStateFlow(UsernameSelectionState("", null, false, ButtonStateSuccess))
    val uiState: StateFlow<UsernameSelectionState> = usernameState.asStateFlow()

    var job: Job? = null

    init {
        // Fires once per view model instance, at construction.
        analyticsService.track("app_username_screen_viewed", null)
    }
}
