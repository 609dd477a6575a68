/*
 * Handles a successful season leaderboard response. It records an analytics event with the elapsed
 * request time, then writes the returned user entry into the view model's state and ends loading.
 * Finally it dispatches the season rewards fetch together with its own success handler.
 */
package app.leaderboard2

import kyc.ActionDispatcher
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.LeaderboardDataWrapper
import kotlinx.coroutines.flow.update

class SeasonLeaderboardApiSuccessLambda(
    private val viewModel: SeasonLeaderboardViewModel,
    private val seasonId: Int,
    private val requestStartMillis: Long
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val response = p1 as BaseResponse<LeaderboardDataWrapper>
        val leaderboardData = response.data

        // Measured from requestStartMillis, which the caller captured; the value is truncated to
        // Int when it is reported.
        val responseTime = System.currentTimeMillis() - requestStartMillis
        // page_number and page_size are fixed at 1 and 50, the same values FetchSeasonDataLambda
        // requests.
        viewModel.analyticsService.track(
            "season_leaderboard_api_success",
            mapOf(
                "season_id" to seasonId.toString(),
                "response_time_ms" to responseTime.toInt().toString(),
                "total_players" to leaderboardData.data.size.toString(),
                "page_number" to 1.toString(),
                "page_size" to 50
            )
        )

        // seasonReward is reset to null here; userId becomes the string "null" when no user is
        // stored, because toString is applied to the nullable id.
        viewModel.mutableState.update { currentState ->
            currentState.copy(
                isLoading = false,
                userLeaderBoard = leaderboardData.user,
                userId = viewModel.sharedPrefUtils.getUser()?.id.toString(),
                seasonReward = null
            )
        }
        viewModel.dispatch(FetchSeasonRewardsLambda(viewModel)::invoke, ActionDispatcher(viewModel, 1), null)

        viewModel.mutableRewards.update { it }
    }
}
