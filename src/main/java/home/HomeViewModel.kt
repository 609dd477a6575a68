/*
 * Holds the home screen state that HomeInitLauncher fills from the repositories, and exposes it
 * through stateFlow, which wraps that same state object.
 */
package home

import app.analytics2.MixpanelTracker
import app.auth.GameRepository
import app.auth.StringResolver
import app.base.BaseViewModel
import usecase.DataSupplier
import usecase.FetchGamesUseCase

class HomeViewModel(analyticsService: MixpanelTracker, val fetchTournamentUseCase: DataSupplier, val fetchGamesUseCase: FetchGamesUseCase, val gameRepository: GameRepository, val resourceProvider: StringResolver) : BaseViewModel(analyticsService) {
    val state: Se.x0_2<GamesNowState>
    val stateFlow: Se.d0_2<GamesNowState>

    init {
        // Starts with three empty lists and both flags false, so the empty flags only turn true
        // once an emission arrives with nothing in it.
        state = Se.j0_2.c(GamesNowState(emptyList(), emptyList(), emptyList(), false, false))
        stateFlow = Se.d0_2(state)
    }
}
