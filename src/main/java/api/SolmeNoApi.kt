/*
 * Declares the Retrofit endpoints of the battle road (the season's trophy milestones): all roads
 * with the wallet, the active season's rewards, the paged season leaderboard, claiming a road's
 * reward and subscribing to a challenge.
 */
package api

import app.network.ApiSuccess
import com.fenvetra.battlebucks.data.dto.request_body.ClaimSolmeNoRequest
import com.fenvetra.battlebucks.data.dto.request_body.TournamentSubscribeRequest
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.PaginatedResult
import com.fenvetra.battlebucks.data.dto.response_body.SeasonRewardsData
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNoData
import com.fenvetra.battlebucks.data.dto.response_body.WalletResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SolmeNoApi {
    @GET("battle-road") suspend fun getBattleRoads(): Response<BaseResponse<SolmeNoData>>
    @GET("battle-road/active") suspend fun getActiveRoads(): BaseResponse<SeasonRewardsData>
    @GET("battle-road/leaderboard") suspend fun getRoadsPage(
        @Query("seasonId") query: String, @Query("page") page: Int, @Query("size") pageSize: Int
    ): BaseResponse<PaginatedResult>
    @POST("battle-road/claim") suspend fun claimSolmeNo(@Body request: ClaimSolmeNoRequest): BaseResponse<WalletResponseData>
    @POST("challenges/subscribe") suspend fun subscribeChallenge(@Body request: TournamentSubscribeRequest): BaseResponse<ApiSuccess>
}
