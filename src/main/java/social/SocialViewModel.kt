/*
 * Holds the social screen's state for the UI. It starts with all three platforms Unset and the
 * no-social flag true. Analytics records a screen view as soon as an instance is built. Helpers
 * like SubmitSocialDetails read mutableState directly, while observers get the read-only state
 * view.
 */
package social

import app.analytics2.MixpanelTracker
import app.auth.StringResolver
import app.auth.UserRepository
import app.base.BaseViewModel
import app.ui3.AccountState
import app.ui3.SavedItem
import app.ui3.Unset
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class SocialViewModel(
    val resourceProvider: StringResolver,
    val userProfileRepository: UserRepository, analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {
    /**
     * Stays public so helper classes can read and replace the state; the UI should only observe
     * state.
     */
    val mutableState: MutableStateFlow<SocialScreenState>
    val state: StateFlow<SocialScreenState>

    init {
        // Fires on every construction, so recreating the view model logs another screen view.
        analyticsService.track("app_social_screen_viewed", null)
        val initial = SocialScreenState(
            xAccount = Unset,
            instaAccount = Unset,
            discordAccount = Unset,
            noSocialSet = true,
            inputActive = false,
            isInfoVisible = false
        )
        mutableState = MutableStateFlow(initial)
        // A read-only view of the same flow, so observers see every change made through
        // mutableState.
        state = mutableState.asStateFlow()
        // The links saved on the profile show again: the profile fetch stores the player, links
        // included, in the preferences, and each platform's saved link becomes its account (one
        // saved here meanwhile stays).
        viewModelScope.launch {
            userProfileRepository.now()
            showSavedLinks()
        }
    }

    private fun showSavedLinks() {
        val links = userProfileRepository.getUser()?.socialLinks.orEmpty()
        fun saved(platform: SocialPlatform, account: AccountState) = if (account is SavedItem) account
            else links.firstOrNull { it.platform == platform.value }?.let { SavedItem(it.link, !it.private) } ?: account
        val current = mutableState.value
        mutableState.value = current.copy(
            xAccount = saved(SocialPlatform.X, current.xAccount),
            instaAccount = saved(SocialPlatform.INSTAGRAM, current.instaAccount),
            discordAccount = saved(SocialPlatform.DISCORD, current.discordAccount),
            noSocialSet = current.noSocialSet && links.isEmpty(),
        )
    }

    /**
     * The screen's actions: a platform's new account state replaces that platform's entry; the
     * add action sends the saved names to the profile (SubmitSocialDetails) and reports the outcome
     * through SocialResultHandler (mode 0 success, mode 1 failure).
     */
    fun onEvent(event: SocialAction) {
        when (event) {
            is UpdateItemState -> mutableState.value = when (event.type) {
                SocialPlatform.X -> mutableState.value.copy(xAccount = event.state)
                SocialPlatform.INSTAGRAM -> mutableState.value.copy(instaAccount = event.state)
                SocialPlatform.DISCORD -> mutableState.value.copy(discordAccount = event.state)
            }
            is AddSocial -> launchRequest(SubmitSocialDetails(this)::invoke, SocialResultHandler(this, 0), SocialResultHandler(this, 1))
        }
    }
}
