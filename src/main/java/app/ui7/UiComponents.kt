/*
 * Screen parts the decompiled screens call by this name. SecondTabScreen is the games screen's
 * second pager tab ("tournaments_tab"): the live tournaments listing, with the navigation graph's
 * challenge view model.
 */
package app.ui7

import androidx.hilt.navigation.compose.hiltViewModel
import app.mapper2.TournamentListingRoute
import app.tournament.TournamentViewModel
import challenge.ChallengeViewModel

object UiComponents {
    /** SecondTabScreen(navController, viewModel or null for the injected one, composer, changed). */
    @JvmStatic
    fun SecondTabScreen(navController: O3.y_2, viewModel: TournamentViewModel?, composer: y0.m, changed: Int) =
        TournamentListingRoute(navController, hiltViewModel<ChallengeViewModel>(), "live", viewModel)
}
