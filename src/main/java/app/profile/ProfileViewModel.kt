/*
 * View model of the player's own profile (the profile route and the dashboard's profile tab). It
 * holds the ProfileState the screen shows; the profile's events are handled by the bound
 * reference EventDispatcherRef(viewModel, 18), which reads the stored user through sharedPrefUtils
 * and tracks through analytics.
 */
package app.profile

import app.analytics2.MixpanelTracker
import app.base.BaseViewModel
import app.util3.UserPreferences
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileViewModel(
    analyticsService: MixpanelTracker,
    val sharedPrefUtils: UserPreferences,
) : BaseViewModel(analyticsService) {

    val uiState = MutableStateFlow(ProfileState())
}
