/*
 * A coroutine body that calls the view model's runRequest with three parts.
 */
package tournament

import kotlinx.coroutines.CoroutineScope

class LaunchRequestLambda(
    val viewModel: TournamentDetailViewModel,
    val query: String,
    val timestamp: Long,
    val filter: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The parts are a first-page ranking fetch for the query, a logger carrying the timestamp
        // and filter, and a join handler.
        viewModel.runRequest(
            FetchPageLambda(viewModel, query),
            TournamentRankingLogger(viewModel, timestamp, filter),
            TournamentJoinHandler(viewModel, 2),
        )
    }

}
