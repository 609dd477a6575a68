/*
 * Callbacks of the reward-ad screen's custom ad overlay, picked by kind. Kind 18 closes the ad:
 * the ad's view model hears CloseAdEvent (the overlay goes, nothing is earned) and the reward
 * screen refreshes its state (RefreshRewards).
 */
package adcallbacks

import ad.reward.model.CloseAdEvent
import app.rewards2.RefreshRewards

class AdCloseCallback(
    private val onEvents: Function1<*, *>,
    private val adEvents: Function1<*, *>,
    private val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            18 -> {
                (adEvents as (Any?) -> Any?).invoke(CloseAdEvent)
                (onEvents as (Any?) -> Any?).invoke(RefreshRewards)
            }
            else -> throw IllegalStateException("AdCloseCallback: unknown kind $kind")
        }
    }
}
