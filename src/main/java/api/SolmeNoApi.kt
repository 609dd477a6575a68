/*
 * Declares the Retrofit endpoints of the battle road (the season's trophy milestones): all roads
 * with the wallet, the active season's rewards, the paged season leaderboard and claiming a road's
 * reward (under two names: its own request, and the one the repository sends).
 */
package api

import com.fenvetra.battlebucks.data.dto.request_body.ClaimSolmeNoRequest
import com.fenvetra.battlebucks.data.dto.request_body.TournamentSubscribeRequest
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.LeaderboardDataWrapper
import com.fenvetra.battlebucks.data.dto.response_body.SeasonInfoDTO
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNoData
import com.fenvetra.battlebucks.data.dto.response_body.WalletResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SolmeNoApi {
    @GET("battle-road") suspend fun getBattleRoads(): Response<BaseResponse<SolmeNoData>>
    @GET("battle-road/active") suspend fun getActiveRoads(): BaseResponse<SeasonInfoDTO>
    @GET("battle-road/leaderboard") suspend fun getRoadsPage(
        @Query("seasonId") query: String, @Query("page") page: Int, @Query("size") pageSize: Int
    ): BaseResponse<LeaderboardDataWrapper>
    @POST("battle-road/claim") suspend fun claimSolmeNo(@Body request: ClaimSolmeNoRequest): BaseResponse<WalletResponseData>
    /** Claims a milestone's reward, named by the request's tournamentId (the battle-road repository's claim). */
    @POST("battle-road/claim") suspend fun subscribeChallenge(@Body request: TournamentSubscribeRequest): BaseResponse<WalletResponseData>
}
