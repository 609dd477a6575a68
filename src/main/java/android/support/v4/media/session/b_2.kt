/*
 * Screens of the navigation graph under the R8 names ComposeRouteBuilder calls: c is the season's
 * top players (kind 7, route SolmeNoTopPlayerScreen), UiHelpers.SolmeNoLeaderboardScreen.
 */
package android.support.v4.media.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import challenge.ChallengeViewModel
import navigation.NavController
import solmeno.SolmeNoLeaderboardViewModel

object b_2 {
    @Composable
    @JvmStatic
    fun c(navController: NavController, navGraphViewModel: ChallengeViewModel, viewModel: SolmeNoLeaderboardViewModel?) =
        UiHelpers.SolmeNoLeaderboardScreen(navController, navGraphViewModel, viewModel, currentComposer, 0)
}
