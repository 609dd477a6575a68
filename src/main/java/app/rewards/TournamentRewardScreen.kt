/*
 * A tournament's rewards (graph kind 11, route TournamentRewardRoute): the prize for each rank
 * (gems, coins, GG and any physical prize), drawn by RewardsContent. The list is asked for when
 * the screen opens (ShareEventCoroutine sends OnRefresh with the tournament and game), and how far
 * the player scrolled it is tracked (TrackRewardsListCoroutine).
 */
package app.rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.base.UserEvents
import app.games.tournaments.OnRefresh
import app.tournament.selection.TournamentSelectionViewModel
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import navigation.HandleNavigationEvents

@Composable
fun TournamentRewardScreen(
    navController: NavController,
    navGraphViewModel: ChallengeViewModel,
    viewModel: TournamentSelectionViewModel?,
    tournamentId: String,
    tournamentGameName: String,
) {
    val rewardViewModel = viewModel ?: hiltViewModel<TournamentSelectionViewModel>()
    HandleNavigationEvents(navController, rewardViewModel.navigationEvents)
    val state by rewardViewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    LaunchedEffect(tournamentId) {
        ShareEventCoroutine({ rewardViewModel.handleEvent(it as OnRefresh) }, tournamentId, tournamentGameName).invoke(this)
    }
    val rewards = state.rewards
    LaunchedEffect(rewards) {
        if (rewards.isNotEmpty()) {
            TrackRewardsListCoroutine(rewards, listState, { rewardViewModel.onUserEvents(it as UserEvents) }, tournamentId, tournamentGameName)
                .invoke(this)
        }
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = { rewardViewModel.onUserEvents(UserEvents.OnBackClick) }) {
            Text(text = stringResource(R.string.back))
        }
        Text(text = stringResource(R.string.rewards_heading))
        Text(text = tournamentGameName)
        when {
            state.isLoading -> CircularProgressIndicator()
            rewards.isEmpty() -> Text(text = stringResource(R.string.empty_state_message))
            // The header and one PrizeBreakdown row a rank (RewardsContent's list kind).
            else -> LazyColumn(state = listState) { RewardsContent(rewards, 0).invoke(this) }
        }
    }
}
