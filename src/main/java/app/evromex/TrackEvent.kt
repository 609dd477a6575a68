/*
 * Carries an event name and an optional property map as an ErrorMessageEvent (TopPlayer: the
 * top-players button, which the view model also turns into navigation).
 */
package app.evromex

data class TrackEvent(
    val eventName: String,
    val props: Map<String, Any>? = null

) : ErrorMessageEvent {
    /** The battle road's top-players button: opens the top players and tracks the click. */
    object TopPlayer : ErrorMessageEvent
}
