/*
 * Event asking the view model to add the given user as a friend.
 */
package app.friends3

import com.fenvetra.battlebucks.data.dto.response_body.User

data class AddFriendEvent(val user: User) : FriendsEvent {
    override fun toString(): String = "AddFriend(user=$user)"
}
