/*
 * What the custom reward-ad overlay reports to AnalyticsSink.onEvent: an analytics event of the ad
 * (loaded, requested, started, failed), the ad watched to its end, or the overlay closed.
 */
package ad.reward.model

abstract class CustomAdEvent

/** An ad analytics event with its properties, tracked as it is. */
class AnalyticsEvent(val eventName: String, val params: Map<String, String>) : CustomAdEvent()

/** The ad ran to its end: the claim it was shown for may be made. */
object RewardAdCompleteEvent : CustomAdEvent()

/** The player closed the ad before it ended. */
object CloseAdEvent : CustomAdEvent()
