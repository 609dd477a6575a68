/*
 * The tournament page's list (TournamentDetailContent's LazyColumn): the page header
 * (UiHelpers.TournamentPage, whose progress opens the expanded view), then one row per ranked
 * player of the paged leaderboard with that rank's prize (PrizeListItemRenderer mode 0), then the
 * prizes of the ranks nobody holds yet (mode 1).
 */
package app.leaderboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.tournament2.PrizeListItemRenderer
import screens.UiHelpers
import tournament.TournamentPageState

class LeaderboardListContent(
    private val items: S3.c_2<Any>,
    private val state: TournamentPageState,
    private val onBack: () -> Unit,
    private val expandedState: y0.c0_2<Any?>,
    private val showScrollToTop: y0.Z0_2<Any?>,
    private val onEvent: (Any) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        list.item {
            UiHelpers.TournamentPage(tournamentPageState = state, onNavigateUp = onBack, onExpandedClick = { expandedState.value = true })
        }
        val ranked = items.itemCount
        val prizes = state.tournament?.prizeDistributionResult?.size ?: 0
        list.items(maxOf(ranked, prizes)) { index ->
            PrizeListItemRenderer(items, state, if (index < ranked) 0 else 1).invoke(this, index, currentComposer, 0)
        }
    }
}
