/*
 * The play-now flow's tracking events; PopupViewedEvent says the game selection popup was shown.
 */
package game.match

sealed class TrackerEvents : UiState {
    object PopupViewedEvent : TrackerEvents()
}
