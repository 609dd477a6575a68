/*
 * Carries the user whose friend request is to be rejected, as a FeatureSet. Two instances are
 * equal exactly when their users are equal, and they hash by user alone.
 */
package app.friends2

import com.fenvetra.battlebucks.data.dto.response_body.User

class RejectFriendRequest(val user: User) : FeatureSet() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RejectFriendRequest) return false

        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        return user.hashCode()
    }

    override fun toString(): String {
        return "RejectFriendRequest(user=$user)"
    }
}
