/*
 * The game detail screen's analytics event: an event name and its properties, for the view
 * model to track (the play-with-friends button sends one).
 */
package gamedetail

data class TrackEventAction(val eventName: String, val props: Map<String, Any?>) : GameDetailEvent
