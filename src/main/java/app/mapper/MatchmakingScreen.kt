/*
 * The matchmaking screen (graph kind 27, route MatchMakingRoute): while the view model looks for
 * a match (a 1v1 search or challenge over the socket, or a practice or tournament session through
 * the game repository) it shows the game, the entry and what it is waiting for, and the opponent
 * once one is found. Cancel withdraws the search and goes back. When the session is ready (for a
 * 1v1, once the server found the match) the game starts: a Unity game in the game activity, a web
 * game in the browser.
 */
package app.mapper

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.base.ClearEvent
import app.base.ErrorOccurred
import app.game2.MatchmakingViewModel
import app.game2.PracticeMode
import app.game2.StartGame
import app.game2.TournamentMode
import app.game2.UnityGame
import app.game2.WebGame
import app.util3.launchGame
import challenge.ChallengeViewModel
import challenge.ShowSnackBar
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.UnityOrientation
import navigation.HandleNavigationEvents

@Composable
fun MatchmakingScreen(navController: NavController, navGraphViewModel: ChallengeViewModel, viewModel: MatchmakingViewModel?) {
    val matchViewModel = viewModel ?: hiltViewModel<MatchmakingViewModel>()
    val context = LocalContext.current
    // A cleared search leaves the screen; a failure is told in the app's snackbar first.
    HandleNavigationEvents(navController, matchViewModel.navigationEvents) { event, controller ->
        when (event) {
            is ClearEvent -> controller.popBackStack()
            is ErrorOccurred -> {
                navGraphViewModel.onEvent(ShowSnackBar(event.message, false))
                controller.popBackStack()
            }
            // A found 1v1 match starts the game as a practice match does: its launch data goes on
            // the screen, and the effect below launches it.
            is StartGame -> matchViewModel.startMatchmaking(null)
            else -> {}
        }
    }
    val state by matchViewModel.state.collectAsState()
    val screen = state.screen
    LaunchedEffect(screen) {
        when (screen) {
            is UnityGame -> launchGame(context, screen.unityData, UnityOrientation.LANDSCAPE)
            is WebGame -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(screen.webData)))
            else -> {}
        }
    }
    val data = state.matchMakingData
    val opponent = state.matchFoundResponse?.opponent
    Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
        Text(
            text = stringResource(
                when {
                    opponent != null -> R.string.matchmaking_title_opponent_found
                    state.gameMode is PracticeMode -> R.string.matchmaking_title_practice
                    state.gameMode is TournamentMode -> R.string.matchmaking_title_tournament
                    else -> R.string.matchmaking_title_finding
                },
            ),
        )
        data?.let {
            Text(text = it.gameName)
            Text(text = stringResource(R.string.match_entry_label) + ": ${it.betAmount}")
        }
        Spacer(modifier = Modifier.height(16.dp))
        if (opponent != null) {
            Text(text = opponent.username)
        } else {
            CircularProgressIndicator()
            Text(
                text = stringResource(
                    when {
                        state.gameMode is PracticeMode -> R.string.matchmaking_loading_practice
                        state.gameMode is TournamentMode -> R.string.matchmaking_loading_tournament
                        data?.opponentUserId != null -> R.string.matchmaking_waiting_for_opponent
                        else -> R.string.matchmaking_finding_match
                    },
                ),
            )
            data?.opponentName?.let { Text(text = it) }
            OutlinedButton(onClick = { matchViewModel.cancelMatch(data?.opponentUserId, data?.rematchUserId) }) {
                Text(text = stringResource(R.string.cancel_button_alternate_label))
            }
        }
    }
}
