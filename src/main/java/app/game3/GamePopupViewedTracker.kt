/*
 * Sends a tracking event for the game-selection popup, then the popup-viewed event, always in that
 * order.
 */
package app.game3

import app.base.TrackEvent
import game.match.TrackerEvents

// Reports that the game selection popup was shown.
fun GameSelectionListComposable(
    onEvent: (Any) -> Unit,
    onResult: (Any) -> Unit
) {
    onEvent(
        TrackEvent("app_select_game_popup_viewed")
    )
    onResult(
        TrackerEvents.PopupViewedEvent
    )
}
