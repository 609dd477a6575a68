/*
 * Reports a "1v1_entry_cancel_clicked" event with the selected mode's details, using the fixed
 * reason "user_cancelled".
 */
package app.game

import Pe.J_2
import gamedetail.GameDetailState
import gamedetail.TrackEventAction

class TrackCancelEntryLambda(
    private val state: GameDetailState,
    private val onEvent: (TrackEventAction) -> Unit
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        // With no selected mode, the id and name become empty strings and the cost becomes "0".
        // For example, an entry fee of 25 coins is sent as "25".
        val gameId = state.selectedMode?.gameId ?: ""
        val entryCost = (state.selectedMode?.entryFeeCoins ?: 0).toString()
        val gameName = state.selectedMode?.alias ?: ""

        val map = mapOf(
            "game_id" to gameId,
            "entry_cost" to entryCost,
            "cancellation_reason" to "user_cancelled",
            "game_name" to gameName
        )

        onEvent(TrackEventAction("1v1_entry_cancel_clicked", map))
    }
}
