/*
 * Maps a tournament response body to a tournament model and publishes it into the UI state, using
 * the supplied game as organizer.
 */
package tournament

import app.convert.toEntity
import app.mapper.toModel
import app.mapper2.toModel
import app.model.GameModel
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.TournamentDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ApplyTournamentDataLambda(
    val response: BaseResponse<TournamentDTO>,
    val viewModel: TournamentDetailViewModel,
    val tournamentState: GameModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // ScreenUtils.toTournament maps response.data. The joined, started and entryStatus flags
        // below are read from this mapped model.
        val tournament = response.data.toEntity().toModel()
        val data = response.toString()
        // Unlike ApplyTournamentLambda, this fetches no game: the caller supplies the organizer,
        // so no network call happens here.
        viewModel._uiState.update {
            it.copy(
                tournamentData = tournament.copy(
                    game = tournamentState,
                ),
                isSubscribed = tournament.isSubscribed,
                isTournamentEnter = tournament.hasEntries,
                reEnterTournament = tournament.entryStatus is NeedToReEnter,
            )
        }
    }

}
