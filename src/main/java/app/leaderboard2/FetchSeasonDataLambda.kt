/*
 * Starts the request for the first leaderboard page: it logs the call, marks the state as loading,
 * and returns the repository's response for page 1 of size 50. isLoading stays true until a
 * handler such as SeasonLeaderboardApiSuccessLambda resets it.
 */
package app.leaderboard2

import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.LeaderboardDataWrapper
import kotlinx.coroutines.flow.update
import app.billing.ApiResult

class FetchSeasonDataLambda(
    private val viewModel: SeasonLeaderboardViewModel,
    private val seasonId: Int
) : suspend () -> Any? {
    /** The decompiled caller passes a continuation slot, always null. */
    constructor(viewModel: SeasonLeaderboardViewModel, seasonId: Int, continuation: Any?) : this(viewModel, seasonId)

    override suspend operator fun invoke(
    ): ApiResult<BaseResponse<LeaderboardDataWrapper>> {
        viewModel.analyticsService.track(
            "season_leaderboard_api_called",
            mapOf("season_id" to seasonId.toString(), "request_type" to "season_data")
        )
        viewModel.mutableState.update { currentState ->
            currentState.copy(isLoading = true)
        }
        // The request uses the stored season info id, not the seasonId field, which goes only to
        // analytics; the id is null when no season is stored.
        val roadsId = viewModel.sharedPrefUtils.getSeasonInfo()?.id
        return viewModel.solmeNoRepository.fetchRoadsPage(
            page = 1,
            pageSize = 50,
            query = roadsId
        )
    }
}
