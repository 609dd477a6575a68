/*
 * Declares the Retrofit endpoints for player profile, social links, battle log, season stats,
 * notifications, avatars, characters, issue reports and account deletion. Every method is a
 * suspend function returning a raw Response, so callers must check the HTTP status and parse the
 * body themselves. Four methods share the same update-player endpoint and differ only in the
 * request body type they send. The friend-request calls of the notification screen (requests sent,
 * requests received, answering one) live here too.
 */
package api

import app.network.ApiSuccess
import com.fenvetra.battlebucks.data.dto.request_body.FcmToken
import com.fenvetra.battlebucks.data.dto.request_body.PlayerProfileUpdate
import com.fenvetra.battlebucks.data.dto.request_body.ReportIssueRequest
import com.fenvetra.battlebucks.data.dto.request_body.UserAddressUpdateRequest
import com.fenvetra.battlebucks.data.dto.request_body.UserPhoneUpdateRequest
import com.fenvetra.battlebucks.data.dto.request_body.UserUpdateSocialRequest
import com.fenvetra.battlebucks.data.dto.response_body.AvatarResponse
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.BattleLogDataWrapper
import com.fenvetra.battlebucks.data.dto.response_body.Character3DData
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.NotificationDtoWrapper
import com.fenvetra.battlebucks.data.dto.response_body.NotificationResponseWrapper
import com.fenvetra.battlebucks.data.dto.response_body.PendingFriendDetail
import com.fenvetra.battlebucks.data.dto.response_body.PlayerProfileDTO
import com.fenvetra.battlebucks.data.dto.response_body.ProfileResponseWrapper
import com.fenvetra.battlebucks.data.dto.response_body.UserSeasonStatsDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SocialApi {
    /**
     * Sends the social link list; the same endpoint also serves the phone, address and profile
     * updates below.
     */
    @PUT("player/update-player") suspend fun updateSocial(@Body userUpdateSocial: UserUpdateSocialRequest): Response<ProfileResponseWrapper>
    /**
     * Page, size and type are all required query parameters, so each call must supply all three.
     */
    @GET("gameplays/battlelog") suspend fun getBattleLog(
        @Query("page") page: Int, @Query("size") size: Int, @Query("type") type: String
    ): Response<BaseResponse<BattleLogDataWrapper>>
    @GET("player/user-profile") suspend fun getUserProfile(): Response<BaseResponse<PlayerProfileDTO>>
    @GET("player/user-season-stats") suspend fun getUserSeasonStats(): Response<BaseResponse<UserSeasonStatsDTO>>
    @PUT("player/update-player") suspend fun updatePhone(@Body userPhoneUpdateRequest: UserPhoneUpdateRequest): Response<ProfileResponseWrapper>
    @PUT("player/update-player") suspend fun updateAddress(@Body userUpdateAddress: UserAddressUpdateRequest): Response<ProfileResponseWrapper>
    /**
     * Registers a push token for the player and parses the reply as a notification wrapper.
     */
    @POST("player/add-fcm-token") suspend fun addFcmToken(@Body fcmData: FcmToken): Response<NotificationResponseWrapper>
    @DELETE("notifications/clear-all") suspend fun clearNotifications(): Response<ApiSuccess>
    /**
     * The leading slash makes Retrofit resolve this path against the host root, not against the
     * base URL's path.
     */
    @POST("/user/report") suspend fun reportIssue(@Body reportIssueRequest: ReportIssueRequest): Response<ApiSuccess>
    @PUT("player/update-player") suspend fun updateProfile(@Body userUpdateRequest: PlayerProfileUpdate): Response<ProfileResponseWrapper>
    @GET("player/avatars") suspend fun getAvatars(): Response<BaseResponse<AvatarResponse>>
    @GET("player/character") suspend fun getCharacters(): Response<BaseResponse<List<Character3DData>>>
    @GET("notifications/all") suspend fun getNotifications(): Response<BaseResponse<NotificationDtoWrapper>>
    /**
     * A HEAD request returns no body, so the answer comes only from the HTTP status code of the
     * Response.
     */
    @HEAD("player/username-exists/{username}") suspend fun checkUsernameExists(@Path("username") username: String): Response<Void>
    /**
     * Takes no body or parameters, so the server decides which account to delete.
     */
    @DELETE("player/delete") suspend fun deleteAccount(): Response<ApiSuccess>
    @GET("friends/requests/sent") suspend fun getSentFriendRequests(): Response<BaseResponse<List<FriendUser>>>
    @GET("friends/pending") suspend fun getReceivedFriendRequests(): Response<BaseResponse<PendingFriendDetail>>
    /** Accepts or rejects the request of userId; the notification that carried it is marked read. */
    @PUT("friends/requests/{userId}") suspend fun respondFriendRequest(
        @Path("userId") userId: String, @Query("status") status: String, @Query("notificationId") notificationId: String?
    ): Response<ApiSuccess>
}
