/*
 * A HomeAction with a default event name and empty props; toString reports it as TrackEvent, while
 * equality still compares both fields.
 */
package home

data class AppHomeScreenViewed(val event: String = "app_home_screen_viewed", val props: Map<String, Any> = emptyMap()) : HomeAction() {
    override fun toString(): String = "TrackEvent(event=$event, props=$props)"
}
