/*
 * View model of the refer-a-friend share. It holds the ReferralUiState the share shows; the
 * referrer-link service's listener (TaggedHolder.onReferralSuccess / onReferralError) writes the
 * short link into uiState, logs the outcome to the "referral" file log through context, and
 * reports the generated link with the stored user's id and referral code (userStore) to analytics.
 * The listener is built with the profile view model (app.profile.ProfileViewModel, the same view
 * model under its fuller name), so it works on that one.
 */
package referral

import Se.MutableStateFlow
import Se.x0_2
import android.content.Context
import app.analytics2.MixpanelTracker
import app.base.BaseViewModel
import app.util3.UserPreferences

class ReferralViewModel(
    val context: Context,
    val userStore: UserPreferences,
    analyticsService: MixpanelTracker,
) : BaseViewModel(analyticsService) {

    /** Written by the link listener through updateState, read by the share screen. */
    val uiState: x0_2<ReferralUiState> = MutableStateFlow(ReferralUiState())
}
