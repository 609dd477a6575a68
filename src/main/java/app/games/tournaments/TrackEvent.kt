/*
 * Screen event asking for an analytics event with optional properties.
 */
package app.games.tournaments

data class TrackEvent(
    val eventName: String,
    val props: Map<String, Any>?
) : GameScreenEvent
