/*
 * Runs the paged leaderboard load. A DeferredAction acts as the paging source factory, and each
 * PagingData emitted is passed to LeaderboardPageCollector. Because collect suspends, invoke does
 * not return while the flow keeps emitting.
 */
package app.leaderboard2

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.dispatch.DeferredAction
import app.model.SeasonLeaderBoardModel
import home.LeaderboardPageCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a pager with a page size of 50, caches its flow within the
 * [viewModelScope] of the view model and collects it.
 */
 class LeaderboardPagingLambda(private val viewModel: SeasonLeaderboardViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the screen's Load event builds (continuation unused). */
    constructor(viewModel: SeasonLeaderboardViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(viewModel)

    override suspend operator fun invoke(scope: CoroutineScope){

        // Each time the Pager calls this factory it supplies a new PagingSource.
        val pagingSourceLambda = DeferredAction(viewModel, 4)

        Pager<Int, SeasonLeaderBoardModel>(
            config = PagingConfig(pageSize = 50),
            pagingSourceFactory = { pagingSourceLambda() as PagingSource<Int, SeasonLeaderBoardModel> }
        ).flow
            .cachedIn(viewModel.viewModelScope)
            .collect(LeaderboardPageCollector(viewModel, 2))

    }


}

/** The leaderboard's paged load under the name the screen's Load event starts it by. */
typealias SeasonPreloadJob = LeaderboardPagingLambda
