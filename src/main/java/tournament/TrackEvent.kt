/*
 * Tournament event naming an analytics event, by default the screen-viewed event with no
 * properties.
 */
package tournament

data class TrackEvent(
    val eventName: String = "tournament_screen_viewed",
    val properties: Map<String, Any?>? = null
) : TournamentEvent()
