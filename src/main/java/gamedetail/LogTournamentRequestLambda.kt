/*
 * Suspending request that logs a tournament-API-called event before returning the repository's 2V2
 * tournament result for the game, untyped.
 */
package gamedetail

import app.gamedetail.GameDetailViewModel

class LogTournamentRequestLambda(private val viewModel: GameDetailViewModel, private val gameId: String) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The name is empty when no game detail has loaded yet.
        val gameName = viewModel.state.value.gameModel?.game?.name ?: ""
        viewModel.mixpanelTracker.track(
            "app_game_tournament_api_called",
            mapOf(
                "game_id" to gameId,
                "request_type" to "game_tournaments",
                "game_name" to gameName
            )
        )
        return viewModel.repository.getGameTournaments2V2(gameId)
    }
}
