/*
 * Screens of the navigation graph under the R8 names ComposeRouteBuilder calls: c is the season's
 * top players (kind 7, route SolmeNoTopPlayerScreen), UiHelpers.SolmeNoLeaderboardScreen; a is the
 * battle folks screen (kind 1, the friends route and deep link; also the dashboard's friends tab),
 * UiHelpers.PlayNowScreen with its two view models, play-now and the friends list (EltaVan); l is
 * a tab title, UiHelpers.StatLabel; h is UiHelpers.BackgroundBox and t its checkState, which the
 * merged screen helpers call by these names.
 */
package android.support.v4.media.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import challenge.ChallengeViewModel
import navigation.NavController
import app.eltavan.EltaVanViewModel
import game.match.PlayNowViewModel
import app.leaderboard2.SeasonLeaderboardViewModel

object b_2 {
    @Composable
    @JvmStatic
    fun a(navController: NavController, navGraphViewModel: ChallengeViewModel, viewModel: PlayNowViewModel?, eltaVanViewModel: EltaVanViewModel?) =
        UiHelpers.PlayNowScreen(navController, navGraphViewModel, viewModel, eltaVanViewModel, currentComposer, 0)

    /** BackgroundBox: a box centring a progress indicator. */
    @Composable
    @JvmStatic
    fun h(modifier: K0.r_2) = UiHelpers.BackgroundBox(modifier, currentComposer, 0)

    /** checkState(message, expression). */
    @JvmStatic
    fun t(message: String?, expression: Boolean) = UiHelpers.checkState(message, expression)

    @Composable
    @JvmStatic
    fun c(navController: NavController, navGraphViewModel: ChallengeViewModel, viewModel: SeasonLeaderboardViewModel?) =
        UiHelpers.SolmeNoLeaderboardScreen(navController, navGraphViewModel, viewModel, currentComposer, 0)

    /** A tab's title (app.util.Helpers.TabRow), UiHelpers.StatLabel: full colour when selected. */
    @JvmStatic
    fun l(changed: Int, modifier: K0.r_2, label: String, composer: y0.m, isSelected: Boolean) =
        UiHelpers.StatLabel(changed, modifier, label, composer, isSelected)

    /**
     * The matchmaking overlay's waiting layer (MatchMakingOverlay): title, subtitle, mode, image
     * and cancel, as UiHelpers.GameResultContent draws them.
     */
    @Composable
    @JvmStatic
    fun m(title: String, subtitle: String, gameMode: modes.ChallengeFormatter, icon: Int, onCancel: () -> Unit) =
        UiHelpers.GameResultContent(title, subtitle, gameMode, icon, onCancel, currentComposer, 0)
}
