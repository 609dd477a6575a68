/* The restart block of UiHelpers.SolmeNoLeaderboardScreen: composes it again with the captured (resolved) view model. */
package leaderboardui

import android.support.v4.media.session.UiHelpers
import app.leaderboard2.SeasonLeaderboardViewModel
import challenge.ChallengeViewModel
import navigation.NavController
import y0.m

class LeaderboardRestart(
    private val navController: NavController, private val navGraphViewModel: ChallengeViewModel,
    private val viewModel: SeasonLeaderboardViewModel?, private val changed: Int, private val variant: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) =
        UiHelpers.SolmeNoLeaderboardScreen(navController, navGraphViewModel, viewModel, composer, y0.d_2.P(changed or 1))
}
