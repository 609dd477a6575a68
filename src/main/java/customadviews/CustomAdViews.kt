/*
 * The custom ad overlay of the reward-ad screen, shown while the ad's claim is loading: the first
 * commit's reward-ad screen (RewardAdScreen: its dialog and in-house video player), its events
 * going to adEvents; closing runs onClose.
 */
package customadviews

import ad.reward.RewardAdScreen
import ad.reward.model.ClaimRequest
import y0.m

object CustomAdViews {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CustomAdOverlay(adState: ClaimRequest, adEvents: Function1<*, *>, onClose: Function0<*>, composer: m, changed: Int) {
        RewardAdScreen(adState, adEvents as (Any) -> Unit, onClose as () -> Unit)
    }
}
