/*
 * A no-argument callback that sends a fixed event to onEvent; kind 21 is the reward-ad dialog's
 * dismissal (CloseAdEvent: the ad was closed before its end, nothing is earned).
 */
package app.callbacks

import ad.reward.model.CloseAdEvent

class EventLambda(private val kind: Int, private val onEvent: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            21 -> (onEvent as (Any?) -> Any?).invoke(CloseAdEvent)
        }
    }
}
