package app.friends3

/**
 * Props may be null, and then nothing is added to them before tracking.
 */
data class TrackAnalyticsEvent(val eventName: String, val props: Map<String, String>?) :
    FriendsEvent {
    override fun toString(): String = "TrackEvent(eventName=$eventName, props=$props)"
}
