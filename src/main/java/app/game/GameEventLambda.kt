/*
 * Sends a GetGameDetailsEvent for the possibly null gameId to the view model's handleEvent.
 */
package app.game

import Pe.J_2
import app.gamedetail.GameDetailViewModel
import gamedetail.GetGameDetailsEvent

class GameEventLambda(
    val eventSink: GameDetailViewModel,
    val gameId: String?
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        val event = GetGameDetailsEvent(gameId)
        eventSink.handleEvent(event)
    }
}
