/*
 * Turns user-related API calls into ApiResult values, wrapping them with the inherited runSuspend
 * helpers. Battle results are saved to the battle log store on the IO dispatcher. Profile updates
 * refresh the stored auth key and user detail. Callers get a result only after those writes
 * finish. The profile, address, account, notification and friend-request calls the profile and
 * notification screens make run through the same helpers.
 */
package app.auth

import api.SocialApi
import app.billing.ApiResult
import app.billing.ErrorResponse
import app.billing.SuccessResponse
import app.core2.AbstractDecoder
import app.data.BattleLogStore
import app.mapper2.toUserDetail
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.dto.request_body.PlayerProfileUpdate
import com.fenvetra.battlebucks.data.dto.request_body.ReportIssueRequest
import com.fenvetra.battlebucks.data.dto.request_body.UserAddressUpdateRequest
import com.fenvetra.battlebucks.data.dto.response_body.UserDetailModel
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.NotificationDtoWrapper
import com.fenvetra.battlebucks.data.dto.response_body.ProfileResponseWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiError

class UserRepository(
    val userApi: SocialApi,
    val battleLogDao: BattleLogStore,
    val sharedPrefUtils: UserPreferences
) : AbstractDecoder() {

    /**
     * Any status other than success or 404 falls through to a generic error that carries that
     * status code.
     */
    suspend fun checkUsernameAvailable(username: String?): ApiResult<*> {
        val response = userApi.checkUsernameExists(username.orEmpty())
        // A successful lookup means the name is taken; a 404 means it is free
        if (response.isSuccessful) {
            return ErrorResponse(ApiError("Username exists", 404, null))
        } else if (response.code() == 404) {
            return SuccessResponse(true, null)
        }
        return ErrorResponse(ApiError("Something went wrong", response.code(), null))
    }

    suspend fun fetchBattleResult(
        battleId: Int,
        quizId: Int,
        gameId: String?
    ): ApiResult<*> {

        val result = runSuspendCatching {
            userApi.getBattleLog(battleId, quizId, gameId.orEmpty())
        }

        // Failures return early, so the battle log is written only after a successful fetch.
        if (result !is SuccessResponse) {
            return ErrorResponse((result as ErrorResponse).errorResponse)
        }

        withContext(Dispatchers.IO) {
            // The entries of the response body are stored (BattleLogSaveLambda).
            BattleLogSaveLambda(this@UserRepository, result)()
        }

        return SuccessResponse(result.data, null)
    }

    suspend fun fetchNotifications(): ApiResult<*> {
        val result = runSuspendCatching { userApi.getNotifications() }

        if (result is SuccessResponse) {
            // Unwraps two layers, BaseResponse and then NotificationDtoWrapper, so callers receive
            // only the inner data.
            return SuccessResponse(((result.data as BaseResponse<*>).data as NotificationDtoWrapper).data, null)
        }
        return ErrorResponse((result as ErrorResponse).errorResponse)
    }

    suspend fun reportIssue(request: ReportIssueRequest): ApiResult<*> {
        val result = runSuspendCatching { userApi.reportIssue(reportIssueRequest = request) }

        if (result is SuccessResponse) {
            // The response body is discarded, and success is reported as plain true.
            return SuccessResponse(true, null)
        }
        return ErrorResponse((result as ErrorResponse).errorResponse)
    }

    suspend fun updateProfile(request: PlayerProfileUpdate): ApiResult<*> {

        val result = runSuspendForResult { userApi.updateProfile(request) }

        // Failures are returned unchanged, while the other methods rebuild an ErrorResponse.
        if (result !is SuccessResponse) {
            return result
        }

        val response = result.data as ProfileResponseWrapper

        // The token is saved only when the response carries one, but the user detail below is
        // saved every time.
        response.data.accessToken?.let {
            sharedPrefUtils.setAuthKey(it)
        }

        sharedPrefUtils.setUser(response.data.toUserDetail())

        return result
    }

    /** The signed-in user as stored in the preferences. */
    fun getUser(): UserDetailModel? = sharedPrefUtils.getUser()

    /** The player's match log and tournament log, page by page (the battle log screen's two tabs). */
    fun getBattleLogPagingSource() = BattleLogPagingSource(userApi, "ONE_V_ONE")
    fun getTournamentLogPagingSource() = BattleLogPagingSource(userApi, "TOURNAMENT")

    /** Reloads the profile and stores it as the user (ProfileFetchLambda). */
    suspend fun now(): ApiResult<*> = runSuspendCatching(ProfileFetchLambda(this))

    suspend fun userAddressUpdate(request: UserAddressUpdateRequest): ApiResult<*> =
        runSuspendCatching(UserAddressUpdateLambda(this, request))

    suspend fun deleteAccount(): ApiResult<*> = runSuspendCatching(DeleteAccountLambda(this))

    suspend fun clearNotification(): ApiResult<*> = runSuspendCatching { userApi.clearNotifications() }

    /** The requests this player sent that are still open. */
    suspend fun getFriendRequests(): ApiResult<*> = runSuspendCatching { userApi.getSentFriendRequests().body()?.data }

    /** The requests other players sent to this one. */
    suspend fun getpendingFriendRequests(): ApiResult<*> =
        runSuspendCatching { userApi.getReceivedFriendRequests().body()?.data?.pendingRequests }

    suspend fun respondFriendRequest(userId: String, status: String, id: String?): ApiResult<*> =
        runSuspendCatching { userApi.respondFriendRequest(userId, status, id) }
}
