/*
 * A game's page (graph kind 26, route GameDetailRoute, deep link game/{gameId}) under the name the
 * graph calls: its body is screens.UiHelpers.GameDetailRoute, with the game detail and play-now
 * view models the caller gives or the back stack entry's own.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import challenge.ChallengeViewModel
import app.gamedetail.GameDetailViewModel
import game.match.PlayNowViewModel
import screens.UiHelpers

@Composable
fun GameDetailScreen(
    gameId: String,
    navController: NavController,
    navGraphViewModel: ChallengeViewModel,
    gameDetailViewModel: GameDetailViewModel?,
    playNowViewModel: PlayNowViewModel?,
) = UiHelpers.GameDetailRoute(
    gameId,
    navController,
    navGraphViewModel,
    gameDetailViewModel ?: hiltViewModel(),
    playNowViewModel ?: hiltViewModel(),
)
