/*
 * Handles a game chosen from the play-now popup. It launches a popup-state coroutine in the given
 * scope, records a game_selected_from_popup event, then navigates through the HomeViewModel.
 * Both hide the popup (ControllerCallLambda, ControllerWaitLambda); variant 0 goes to the game
 * detail route, any other variant to the tournament detail route.
 */
package app.gamepopup

import app.base.Navigate
import app.navigation2.GameDetailRoute
import app.navigation2.TournamentDetailRoute
import home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.v3_2

 class GameSelectedHandler(private val scope: CoroutineScope, private val analytics: HomeViewModel, private val popupState: v3_2, private val variant: Int) {
    operator fun invoke(gameId: String, gameName: String) {
        when (variant) {
            0 -> {
                // launch returns at once, so tracking and navigation may run before this coroutine
                // does.
                scope.launch {
                    ControllerCallLambda(popupState)(this)
                }

                // Track the selection
                analytics.tracker.track(
                    eventName = "game_selected_from_popup",
                    map = mapOf(
                        "game_id" to gameId,
                        "game_name" to gameName,
                        "game_status" to "",
                        "selection_source" to "play_now_popup"
                    )
                )

                // Navigate to game detail
                analytics.navigate(Navigate(GameDetailRoute(gameId)))
            }

            else -> {
                // Any non-zero variant lands here, passing gameId as the tournament id with an
                // empty second argument.
                scope.launch {
                    ControllerWaitLambda(popupState)(this)
                }

                // Track the selection
                analytics.tracker.track(
                    eventName = "game_selected_from_popup",
                    map = mapOf(
                        "game_id" to gameId,
                        "game_name" to gameName,
                        "game_status" to "",
                        "selection_source" to "play_now_popup"
                    )
                )

                // Navigate to tournament detail
                analytics.navigate(Navigate(TournamentDetailRoute(gameId, "")))
            }
        }
    }
}
