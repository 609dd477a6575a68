/*
 * View model of a tournament's rewards screen (the graph's key re.n, built from the game
 * repository, the event tracker and the string resources). OnRefresh loads the tournament from the
 * server and shows its prize distribution; a failed load shows the server's message as a toast and
 * leaves the list empty.
 */
package app.tournament.selection

import app.analytics2.MixpanelTracker
import app.auth.GameRepository
import app.auth.StringResolver
import app.base.BaseViewModel
import app.base.ShowToast
import app.billing.AnalyticsTracker
import app.games.tournaments.GameScreenEvent
import app.games.tournaments.OnRefresh
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.TournamentDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TournamentSelectionViewModel(
    val gameRepository: GameRepository,
    val eventStateController: AnalyticsTracker,
    val resourceProvider: StringResolver,
    analyticsService: MixpanelTracker,
) : BaseViewModel(analyticsService) {

    private val state = MutableStateFlow(TournamentRewardsState())
    val uiState: StateFlow<TournamentRewardsState> = state.asStateFlow()

    fun handleEvent(event: GameScreenEvent) {
        if (event !is OnRefresh) return
        val tournamentId = event.tournamentId ?: return
        state.update { it.copy(isLoading = true) }
        launchRequest(
            { gameRepository.refreshTournament(tournamentId) },
            { response ->
                val tournament = (response as BaseResponse<*>).data as TournamentDTO?
                state.value = TournamentRewardsState(false, tournament?.prizeDistributionResult.orEmpty())
            },
            { error ->
                state.update { it.copy(isLoading = false) }
                sendEffect(ShowToast(error.errorMessage, false))
            }
        )
    }
}
