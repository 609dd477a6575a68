/*
 * Action carrying an analytics event name and its properties.
 */
package app.ageverification

data class TrackEvent(
    val eventName: String,
    val props: Map<String, String>
) : AgeVerificationAction
