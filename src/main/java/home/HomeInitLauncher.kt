/*
 * Feeds repository updates into HomeViewModel.state by handing two blocks to Pe.O_2.o with the
 * given scope, one observing games and the other observing tournaments. Each emission is merged
 * into the current state by a retry loop. The two blocks write disjoint fields, so neither
 * overwrites the other's results.
 */
package home

import app.auth.GameRepository
import java.util.Objects
import sorting.SortComparator

class HomeInitLauncher(val viewModel: HomeViewModel) {
    suspend fun invoke(scope: Pe.J_2) {
        val launchIn = Pe.O_2.o(scope, null, null, {
            // The repository is cast to GameRepository, so any other implementation throws
            // ClassCastException here.
            val gamesFlow = (viewModel.fetchGamesUseCase.repository as GameRepository).observeGames()
            Se.j0_2.h(gamesFlow) { games ->
                Objects.toString(games)
                val state = viewModel.state
                // Retry until the new state is stored without a concurrent change.
                while (true) {
                    val current = state.value
                    // Each retry rebuilds the copy from the freshly read value, which keeps the
                    // tournament fields as they are; isGamesEmpty is true exactly when the emitted
                    // list is empty.
                    if (state.k(current, current.copy(games = games, isGamesEmpty = games.isEmpty()))) {
                        break
                    }
                }
            }
        }, 3)
        val launchIn2 = Pe.O_2.o(scope, null, null, {
            val tournamentsFlow = (viewModel.fetchTournamentUseCase.repository as GameRepository).observeTournaments()
            Se.j0_2.h(tournamentsFlow) { tournaments ->
                Objects.toString(tournaments)
                // A tournament can appear in both lists: featured uses isHighlighted and
                // SortComparator(1), while active needs a status of exactly ACTIVE,
                // case-sensitive, and uses SortComparator(2).
                val featured = tournaments.filter { it.isHighlighted }.sortedWith(SortComparator(1))
                val active = tournaments.filter { it.status == "ACTIVE" }.sortedWith(SortComparator(2))
                val state = viewModel.state
                // Retry until the new state is stored without a concurrent change.
                while (true) {
                    val current = state.value
                    // isTournamentsEmpty is true only when both lists are empty; for example, one
                    // featured tournament and no active ones gives false.
                    if (state.k(
                            current,
                            current.copy(
                                featuredTournaments = featured,
                                activeTournaments = active,
                                isTournamentsEmpty = active.isEmpty() && featured.isEmpty()
                            )
                        )
                    ) {
                        break
                    }
                }
            }
        }, 3)
    }
}
