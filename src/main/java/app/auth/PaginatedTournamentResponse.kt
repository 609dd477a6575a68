/*
 * One page of the season leaderboard as the server sends it (entries, page data, the player's own
 * row), and the error body the battle-road repository builds itself.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.LeaderboardDataWrapper

typealias PaginatedTournamentResponse = BaseResponse<LeaderboardDataWrapper>

typealias ErrorDetail = unnamed.ErrorResponse
