/*
 * The tournament list (graph kind 5, route TournamentListRoute): the live or the upcoming
 * tournaments, as the route's tournamentType asks (the view model reads it from the route and
 * keeps the list in step with the repository). A row opens the tournament's detail; an upcoming
 * one can also be subscribed to for a reminder.
 */
package app.mapper2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.base.Navigate
import app.navigation2.TournamentDetailRoute
import app.tournament.SubscribeTournament
import app.tournament.TournamentViewModel
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import navigation.HandleNavigationEvents
import navigation.navigate
import status.TournamentStatus

@Composable
fun TournamentListingRoute(navController: NavController, navGraphViewModel: ChallengeViewModel, tournamentType: String, viewModel: TournamentViewModel?) {
    val listViewModel = viewModel ?: hiltViewModel<TournamentViewModel>()
    HandleNavigationEvents(navController, listViewModel.navigationEvents)
    val state by listViewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        val live = tournamentType == "live"
        Text(text = stringResource(if (live) R.string.tournament_status_active else R.string.tournament_status_upcoming))
        when {
            state.isLoading -> CircularProgressIndicator()
            state.tournamentList.isEmpty() -> Text(text = stringResource(R.string.paging_empty_tournaments))
            else -> state.tournamentList.forEach { tournament ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable {
                        navigate(navController, Navigate(TournamentDetailRoute(tournament.id, tournament.name)))
                    },
                ) {
                    Text(text = tournament.name)
                    if (tournament.tournamentStatus == TournamentStatus.UPCOMING) {
                        TextButton(onClick = { listViewModel.handleEvent(SubscribeTournament(tournament.id, tournament.name, false)) }) {
                            Text(text = stringResource(R.string.tournament_entry_title_button))
                        }
                    }
                }
            }
        }
    }
}
