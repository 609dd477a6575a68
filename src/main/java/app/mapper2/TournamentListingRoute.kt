/*
 * The tournament list (graph kind 5, route TournamentListRoute): the live or the upcoming
 * tournaments, as the route's tournamentType asks (the view model reads it from the route and
 * keeps the list in step with the repository). The page is MatchScreenLambda's listing (variant 4:
 * header with back, loading, error, the tournaments' grid); its back (ClearEvent) leaves, its
 * tournament events (a reminder) go to the view model, and a card opens its tournament's detail.
 */
package app.mapper2

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.base.ClearEvent
import app.base.Navigate
import app.model.TournamentModel
import app.navigation2.TournamentDetailRoute
import app.tournament.TournamentEvent
import app.tournament.TournamentViewModel
import app.ui.match.MatchScreenLambda
import challenge.ChallengeViewModel
import navigation.HandleNavigationEvents
import navigation.navigate

@Composable
fun TournamentListingRoute(navController: NavController, navGraphViewModel: ChallengeViewModel, tournamentType: String, viewModel: TournamentViewModel?) {
    val listViewModel = viewModel ?: hiltViewModel<TournamentViewModel>()
    HandleNavigationEvents(navController, listViewModel.navigationEvents)
    val state by listViewModel.state.collectAsState()
    val onEvent = { event: Any? ->
        when (event) {
            is ClearEvent -> navController.popBackStack()
            is TournamentEvent -> listViewModel.handleEvent(event)
        }
        Unit
    }
    val onItemClick = { tournament: Any? ->
        (tournament as TournamentModel).let { navigate(navController, Navigate(TournamentDetailRoute(it.id, it.name))) }
    }
    Scaffold { padding -> MatchScreenLambda(state, onEvent, onItemClick, 4).invoke(padding, currentComposer, 0) }
}
