/*
 * Carries an event name and an optional property map as an ErrorMessageEvent.
 */
package app.evromex

data class TrackEvent(
    val eventName: String,
    val props: Map<String, Any>? = null

) : ErrorMessageEvent
