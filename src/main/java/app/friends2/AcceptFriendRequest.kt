/*
 * Carries the user whose friend request is to be accepted, as a FeatureSet. Two instances are
 * equal exactly when their users are equal, and they hash by user alone.
 */
package app.friends2

import com.fenvetra.battlebucks.data.dto.response_body.User

class AcceptFriendRequest(val user: User) : FeatureSet() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcceptFriendRequest) return false

        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        return user.hashCode()
    }

    override fun toString(): String {
        return "AcceptFriendRequest(user=$user)"
    }
}
