/*
 * Loads the game for the tournament's gameId and publishes the tournament into the view model's UI
 * state, with that game set as its organizer.
 */
package tournament

import app.model.TournamentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ApplyTournamentLambda(
    val viewModel: TournamentDetailViewModel,
    val tournament: TournamentModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val game = viewModel.gameRepository.getGameById(tournament.gameId)
        // The update replaces the state atomically, and any fields not listed keep their values.
        // The joined, started and entryStatus flags come from the tournament passed in, not from
        // the fetched game.
        viewModel._uiState.update {
            it.copy(
                tournamentData = tournament.copy(
                    game = game,
                ),
                isSubscribed = tournament.isSubscribed,
                isTournamentEnter = tournament.hasEntries,
                reEnterTournament = tournament.entryStatus is NeedToReEnter,
            )
        }
    }

}
