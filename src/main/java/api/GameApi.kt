/*
 * Declares the Retrofit endpoints of games and tournaments: the game list, categories, battle data
 * and summary, a game's modes (its config by key), tournaments grouped by phase, by page and by
 * id, subscribing to a tournament's reminders, paying its entry fee, game sessions and concluding a
 * match or a tournament run. Where the decompiled callers use two forms of one call (an id or a
 * request body), both are declared on the same path.
 */
package api

import app.network.ApiSuccess
import com.fenvetra.battlebucks.data.dto.request_body.ConcludeData
import com.fenvetra.battlebucks.data.dto.request_body.ConcludeTournamentData
import com.fenvetra.battlebucks.data.dto.request_body.CreateGameSessionRequest
import com.fenvetra.battlebucks.data.dto.request_body.PayTournamentFeeRequest
import com.fenvetra.battlebucks.data.dto.request_body.TournamentSubscribeRequest
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.EmailOtpResponseData
import com.fenvetra.battlebucks.data.dto.response_body.GameDTO
import com.fenvetra.battlebucks.data.dto.response_body.GameDetailsData
import com.fenvetra.battlebucks.data.dto.response_body.GameDetailDTO
import com.fenvetra.battlebucks.data.dto.response_body.GameSessionResponseData
import com.fenvetra.battlebucks.data.dto.response_body.PlayTournamentData
import com.fenvetra.battlebucks.data.dto.response_body.TournamentDTO
import com.fenvetra.battlebucks.data.dto.response_body.TournamentLeaderboardDataWrapper
import com.fenvetra.battlebucks.data.dto.response_body.TournamentResponse
import com.fenvetra.battlebucks.data.dto.response_body.UserSeasonStatsDTO
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GameApi {
    @GET("games") suspend fun getGames(): BaseResponse<List<GameDTO>>
    /** The same list read as the play-now sheet's game details (modes, bets, metadata). */
    @GET("games") suspend fun getGameDetails(): BaseResponse<List<GameDetailsData>>
    @GET("games/categories") suspend fun getCategories(): BaseResponse<List<String>>
    @GET("games/battle-data") suspend fun getBattleData(): BaseResponse<JsonElement>
    @GET("player/summary") suspend fun getSummary(): BaseResponse<UserSeasonStatsDTO>
    /** A game with its competitive, friendly and practice modes. */
    @GET("games/{gameId}/config") suspend fun fetchConfigByKey(@Path("gameId") gameId: String): BaseResponse<GameDetailDTO>
    @GET("games/{gameId}/config") suspend fun getConfigByKey(@Path("gameId") key: String): BaseResponse<GameDetailDTO>

    @GET("tournaments") suspend fun getTournaments(): BaseResponse<TournamentResponse>
    @GET("tournaments/page") suspend fun fetchTournamentsPaginated(
        @Query("page") page: Int, @Query("size") size: Int, @Query("gameId") gameId: String
    ): BaseResponse<List<TournamentDTO>>
    @GET("tournaments/page") suspend fun fetchPage(
        @Query("gameId") key: String, @Query("page") offset: Int, @Query("size") limit: Int
    ): BaseResponse<List<TournamentDTO>>
    /** One page of a tournament's leaderboard (the tournament detail's ranking tab). */
    @GET("tournaments/{id}/leaderboard") suspend fun getTournamentLeaderboard(
        @Path("id") tournamentId: String, @Query("page") page: Int, @Query("size") size: Int
    ): BaseResponse<TournamentLeaderboardDataWrapper>
    @GET("tournaments/{id}") suspend fun fetchTournamentById(@Path("id") tournamentId: String): BaseResponse<TournamentDTO>
    /** The same tournament with the related records that the include parameter names. */
    @GET("tournaments/{id}") suspend fun fetchTournamentDetails(
        @Path("id") tournamentId: String, @QueryMap queryParams: Map<String, String>
    ): BaseResponse<TournamentDTO>
    /** Whether tournaments are switched off for now. */
    @GET("tournaments/disabled") suspend fun fetchTournamentDisabledInfo(): BaseResponse<com.fenvetra.battlebucks.data.dto.response_body.TournamentDisabledInfo>

    /** Turns the tournament's reminder on for this player (the server toggles it). */
    @POST("tournaments/{id}/subscribe") suspend fun subscribeTournament(@Path("id") tournamentId: String): BaseResponse<ApiSuccess>
    @POST("tournaments/subscribe") suspend fun subscribeTournament(@Body request: TournamentSubscribeRequest): BaseResponse<ApiSuccess>
    /** Turns the reminder off. */
    @POST("tournaments/{id}/unsubscribe") suspend fun subscribeTournamentAlt(@Path("id") tournamentId: String): BaseResponse<ApiSuccess>
    @POST("tournaments/unsubscribe") suspend fun requestTournamentSubscription(@Body request: TournamentSubscribeRequest): BaseResponse<ApiSuccess>

    @POST("tournaments/{id}/pay") suspend fun payTournamentFee(
        @Path("id") tournamentId: String, @Query("accessCode") paymentId: String
    ): BaseResponse<PlayTournamentData>
    @POST("tournaments/pay") suspend fun payTournamentFee(@Body request: PayTournamentFeeRequest): BaseResponse<PlayTournamentData>
    /** Enters the tournament (its access code, if it has one): the fee is paid, the wallet after it comes back. */
    @POST("tournaments/{id}/enter") suspend fun enterTournament(
        @Path("id") tournamentId: String, @Query("accessCode") accessCode: String
    ): BaseResponse<com.fenvetra.battlebucks.data.dto.response_body.WalletResponseData>

    @POST("game-sessions") suspend fun createGameSession(@Body request: CreateGameSessionRequest): BaseResponse<GameSessionResponseData>
    @GET("game-sessions/current") suspend fun loadSession(): BaseResponse<GameSessionResponseData>
    @POST("game-sessions/{id}/conclude") suspend fun concludeGame(@Path("id") gameSessionId: String, @Body data: ConcludeData): BaseResponse<ApiSuccess>
    @POST("tournaments/{id}/conclude") suspend fun concludeTournament(@Path("id") tournamentId: String, @Body data: ConcludeTournamentData): BaseResponse<ApiSuccess>

    @POST("auth/send-phone-otp") suspend fun sendOtp(@Query("phoneNumber") phone: String): BaseResponse<EmailOtpResponseData>
}
