/*
 * Collects paged data into a view model, one body per kind. Kind 2: the season leaderboard's
 * rewards pages (LeaderboardPagingLambda) go into SeasonLeaderboardViewModel.mutableRewards,
 * which the screen reads.
 */
package home

import androidx.paging.PagingData
import app.leaderboard2.SeasonLeaderboardViewModel
import app.model.SeasonLeaderBoardModel
import kotlinx.coroutines.flow.FlowCollector

class LeaderboardPageCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> (target as SeasonLeaderboardViewModel).mutableRewards.value = value as PagingData<SeasonLeaderBoardModel>
            else -> throw IllegalStateException("LeaderboardPageCollector kind $kind")
        }
    }
}
