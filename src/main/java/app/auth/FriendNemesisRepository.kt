/*
 * Wraps FriendNemesisApi calls for friend and nemesis features so callers get an ApiResult rather
 * than a raw response. Each method runs one call inside runSuspendCatching, inherited from
 * AbstractDecoder, then reshapes the success value, while errors are passed through or rebuilt
 * around the same value.
 */
package app.auth

import api.FriendNemesisApi
import app.billing.ApiResult
import app.billing.ErrorResponse
import app.billing.SuccessResponse
import app.core2.AbstractDecoder

class FriendNemesisRepository(val friendNemesisApi: FriendNemesisApi) : AbstractDecoder() {

    /**
     * On success this returns the response's data field, and the second SuccessResponse argument
     * is always null.
     */
    suspend fun getFriendshipStatus(friendId: String): ApiResult<Any?> {
        return when (val result = runSuspendCatching { friendNemesisApi.getFriendshipStatus(friendId).data }) {
            is SuccessResponse -> SuccessResponse(result.data, null)
            is ErrorResponse -> result
        }
    }


    /**
     * Any successful call yields true, whatever data holds; only an error yields something else.
     */
    suspend fun hasPendingRequest(id: String): ApiResult<Any?> {
        return when (val result = runSuspendCatching { friendNemesisApi.checkPendingRequest(id).data }) {
            is SuccessResponse -> SuccessResponse(true, null)
            is ErrorResponse -> ErrorResponse(result.errorResponse)
        }
    }


    /**
     * The response is dropped: success maps to true, and a failure passes through unchanged.
     */
    suspend fun sendFriendRequest(userId: String, friendId: String?): ApiResult<Any?> {
        return when (val result = runSuspendCatching { friendNemesisApi.sendFriendRequest(userId, friendId) }) {
            is SuccessResponse -> SuccessResponse(true, null)
            is ErrorResponse -> result
        }
    }


    /**
     * Here data is unwrapped in the success branch, outside the wrapped call, to the list of
     * players (the friends challenge page lists them).
     */
    suspend fun getNemesis(): ApiResult<Any?> {
        return when (val result = runSuspendCatching { friendNemesisApi.getNemesis() }) {
            is SuccessResponse -> SuccessResponse(result.data.data.nemesis, null)
            is ErrorResponse -> ErrorResponse(result.errorResponse)
        }
    }

    /**
     * Success is narrowed to data.pendingRequests, and the rest of the payload is dropped.
     */
    suspend fun getPendingRequests2(): ApiResult<Any?> {
        return when (val result = runSuspendCatching{friendNemesisApi.getPendingRequests()}){
            is SuccessResponse -> SuccessResponse(result.data.data.pendingRequests, null)
            is ErrorResponse -> result
        }

    }


    /**
     * Returns the whole response object, not its data field.
     */
    suspend fun getFriendList(): ApiResult<Any?> {
        return when (val result = runSuspendCatching { friendNemesisApi.getFriendList() }) {
            is SuccessResponse -> SuccessResponse(result.data, null)
            is ErrorResponse -> ErrorResponse(result.errorResponse)
        }
    }

    /** The friend search's answer as the server sends it (its data holds the found users). */
    suspend fun searchUsers(query: String): ApiResult<Any?> = runSuspendCatching { friendNemesisApi.searchUsers(query) }

    /**
     * Success maps to true, and the error result is returned as is.
     */
    suspend fun removeFriend(userId: String, friendId: String?): ApiResult<Any?> {
        return when(val result = runSuspendCatching { friendNemesisApi.removeFriend(userId = userId, friendId = friendId)}){
            is SuccessResponse -> SuccessResponse(true, null)
            is ErrorResponse -> result
        }
    }

}
