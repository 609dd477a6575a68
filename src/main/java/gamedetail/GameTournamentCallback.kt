/*
 * Turns a finished game detail request into state updates and events. Success stores the mapped
 * game, clears loading and error, and may start a coroutine that loads the game's active
 * tournaments. Failure stores the error message. Both paths report through viewModel.emitEffect
 * with a TrackEvent.
 */
package gamedetail

import app.gamedetail.GameDetailViewModel
import Pe.a0_2
import androidx.lifecycle.viewModelScope
import app.base.ShowToast
import app.base.TrackEvent
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.GameDetailDTO
import unnamed.ErrorResponse
import kotlinx.coroutines.launch
import app.mapper2.toGameDetail
import status.TournamentStatus

// Mode 0 handles a successful game detail response, any other mode handles an error.
class GameTournamentCallback(
    private val viewModel: GameDetailViewModel,
    private val gameId: String,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 any result that is not a BaseResponse throws ClassCastException here.
                val response = result as BaseResponse<*>
                response.toString()
                // The copy starts from the latest state.value, so fields written by other code are
                // kept.
                viewModel.state.value = viewModel.state.value.copy(
                    gameModel = (response.data as GameDetailDTO?).toGameDetail(),
                    loading = false,
                    error = null
                )

                // With an empty gameId no tournament lookup runs, and gameTournaments keeps
                // whatever list it already held.
                if (gameId.isNotEmpty()) {
                    // The lookup runs in a launched coroutine. The success event below can
                    // therefore be emitted before the filtered list is stored.
                    viewModel.viewModelScope.launch(a0_2.c) {
                        val activeTournaments = viewModel.repository
                            .getActiveTournamentsForGame(gameId)
                            .filter { it.tournamentStatus == TournamentStatus.ACTIVE }

                        // Only tournaments whose status is ACTIVE are stored. For example, three
                        // fetched with one ACTIVE leaves a list of one.
                        viewModel.state.value = viewModel.state.value.copy(
                            gameTournaments = activeTournaments,
                            loading = false
                        )
                    }
                }

                // This reads the gameModel just stored above. It falls back to an empty name when
                // the mapping produced no game.
                val gameName = viewModel.state.value.gameModel?.game?.name ?: ""
                // active_tournaments counts gameTournaments as it is at this moment, which may
                // still be the list from before this response.
                viewModel.emitEffect(
                    TrackEvent(
                        "game_tournament_api_success",
                        mapOf(
                            "game_id" to gameId,
                            "response_time_ms" to "",
                            "active_tournaments" to viewModel.state.value.gameTournaments.size.toString(),
                            "game_name" to gameName
                        )
                    )
                )
            }

            else -> {
                // In any nonzero mode a result that is not an ErrorResponse throws
                // ClassCastException here.
                val errorResponse = result as ErrorResponse
                val errorMessage = errorResponse.errorMessage

                // Loading is cleared on failure too. gameModel and gameTournaments are left as
                // they were.
                viewModel.state.value = viewModel.state.value.copy(loading = false, error = errorMessage)

                viewModel.emitEffect(ShowToast(errorMessage, false))
                // A null errorType is sent as an empty string, and statusCode is sent as text.
                viewModel.emitEffect(
                    TrackEvent(
                        "game_tournament_api_failed",
                        mapOf(
                            "game_id" to gameId,
                            "error_message" to errorMessage,
                            "error_type" to (errorResponse.errorType ?: ""),
                            "error_code" to errorResponse.statusCode.toString()
                        )
                    )
                )
            }
        }
    }
}
