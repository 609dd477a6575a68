/*
 * Request event that forwards an analytics event name and its properties.
 */
package login

data class TrackEvent(val eventName: String, val props: Map<String, Any>) : RequestEvent()
