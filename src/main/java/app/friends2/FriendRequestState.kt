/*
 * Immutable snapshot of the friend request screen: an optional error, the pending requests and a
 * loading flag. The view model replaces it whole through copy after each load.
 */
package app.friends2

import com.fenvetra.battlebucks.data.dto.response_body.FriendUser

data class FriendRequestState(
    val error: String?,
    val requests: List<FriendUser>,
    val loading: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FriendRequestState) return false

        if (requests != other.requests) return false
        if (error != other.error) return false
        if (loading != other.loading) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal states always hash alike.
     */
    override fun hashCode(): Int {
        var result = requests.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + loading.hashCode()
        return result
    }

    override fun toString(): String {
        return "FriendRequestState(requests=$requests, error=$error, loading=$loading)"
    }
}
