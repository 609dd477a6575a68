/*
 * View model of the player's own profile (the profile route and the dashboard's profile tab). It
 * holds the ProfileState the screen shows, and the profile card its dialog draws (state); the profile's events are handled by the bound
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
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightData
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightUserData
import com.fenvetra.battlebucks.data.dto.response_body.UserTierDataResponse

class ProfileViewModel(
    analyticsService: MixpanelTracker,
    val sharedPrefUtils: UserPreferences,
) : BaseViewModel(analyticsService) {

    val uiState = x0_2(ProfileState())

    /** The app's context, for the referral listener's file log. */
    val context: Context get() = dc.i_2.a as Context

    /** The stored user, under the name the referral listener reads it by. */
    val userStore: UserPreferences get() = sharedPrefUtils

    /**
     * The card of the signed-in player as the profile dialog draws it: the user the state holds
     * (ProfileEvents.Loaded reads it) with their winnings, and the tier records the dashboard
     * stored from home/tiers.
     */
    val state: ProfileCardState
        get() {
            val value = uiState.value
            val user = value.user
            val card = SpotlightUserData(user?.id ?: "", value.avatarUrl, user?.username ?: "", user?.name)
            val tiers = sharedPrefUtils.getUserTierInfo()?.let { UserTierDataResponse(it) }
            return ProfileCardState(SpotlightData(value.winnings, card, true), tiers, isCurrentUser = true)
        }
}
