/*
 * Declares the Retrofit endpoints of friends and nemeses: the friend list, nemeses, pending
 * requests, the friendship status with one player, sending a request and removing a friend.
 */
package api

import com.fenvetra.battlebucks.data.dto.request_body.SendFriendRequest
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.NemesisResponse
import com.fenvetra.battlebucks.data.dto.response_body.PendingFriendDetail
import com.fenvetra.battlebucks.data.dto.response_body.SearchDataDTO
import app.network.ApiSuccess
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FriendNemesisApi {
    @GET("friends") suspend fun getFriendList(): BaseResponse<List<FriendUser>>
    /** Players whose username holds the query (all others for an empty one), for the friend search. */
    @GET("friends/search") suspend fun searchUsers(@Query("query") query: String): BaseResponse<SearchDataDTO>
    @GET("friends/nemesis") suspend fun getNemesis(): BaseResponse<NemesisResponse>
    @GET("friends/pending") suspend fun getPendingRequests(): BaseResponse<PendingFriendDetail>
    /** Whether a request to or from this player is pending. */
    @GET("friends/pending/{id}") suspend fun checkPendingRequest(@Path("id") id: String): BaseResponse<Boolean>
    /** FRIEND, PENDING or NONE. */
    @GET("friends/status/{friendId}") suspend fun getFriendshipStatus(@Path("friendId") friendId: String): BaseResponse<String>
    @POST("friends/request") suspend fun sendFriendRequest(@Body request: SendFriendRequest): BaseResponse<ApiSuccess>
    @POST("friends/request") suspend fun sendFriendRequest(@Query("userId") userId: String, @Query("receiverId") friendId: String?): BaseResponse<ApiSuccess>
    @DELETE("friends/{userId}/{friendId}") suspend fun removeFriend(@Path("userId") userId: String, @Path("friendId") friendId: String?): BaseResponse<ApiSuccess>
}
