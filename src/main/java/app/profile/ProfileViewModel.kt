/*
 * View model of the player's own profile (the profile route and the dashboard's profile tab). It
 * holds the ProfileState the screen shows; the profile's events are handled by the bound
 * reference EventDispatcherRef(viewModel, 18), which reads the stored user through sharedPrefUtils
 * and tracks through analytics. Its referral link's listener (TaggedHolder kind 17) writes the
 * link into uiState and logs through context and userStore.
 */
package app.profile

import app.analytics2.MixpanelTracker
import app.base.BaseViewModel
import app.util3.UserPreferences
import Se.x0_2
import android.content.Context

class ProfileViewModel(
    analyticsService: MixpanelTracker,
    val sharedPrefUtils: UserPreferences,
) : BaseViewModel(analyticsService) {

    val uiState = x0_2(ProfileState())

    /** The app's context, for the referral listener's file log. */
    val context: Context get() = dc.i_2.a as Context

    /** The stored user, under the name the referral listener reads it by. */
    val userStore: UserPreferences get() = sharedPrefUtils
}
