/*
 * The matchmaking screen (graph kind 27, route MatchMakingRoute): a Scaffold whose content is the
 * matchmaking overlay (matchmaking/ui/MatchMakingOverlay) over the matchmaking view model's state.
 * The overlay shows what the view model is waiting for (a 1v1 search or challenge over the socket,
 * or a practice or tournament session through the game repository), the opponent once the server
 * found one, and starts the game once its session is ready. Cancel withdraws the search; the view
 * model's ClearEvent then leaves the screen.
 */
package app.mapper

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.base.ClearEvent
import app.base.ErrorOccurred
import app.game2.MatchmakingViewModel
import app.game2.StartGame
import challenge.ChallengeViewModel
import challenge.ShowSnackBar
import gamedetail.GameDetailEvent
import matchmaking.ui.MatchMakingOverlay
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
            // A found 1v1 match starts its game session as a practice match does; the overlay
            // launches the game once the session's launch data is in the state.
            is StartGame -> matchViewModel.startMatchmaking(null)
            else -> {}
        }
    }
    val state by matchViewModel.state.collectAsState()
    // The overlay's cancel withdraws the search it shows; its launch reports need nothing here.
    Scaffold(
        content = MatchMakingOverlay(state, { action ->
            if (action == GameDetailEvent.Cancel) {
                matchViewModel.cancelMatch(state.matchMakingData?.opponentUserId, state.matchMakingData?.rematchUserId)
            }
        }, context),
    )
}
