/*
 * Bottom-sheet state holding the user that RemoveFriendEvent removes while it is shown.
 */
package app.friends3

import com.fenvetra.battlebucks.data.dto.response_body.User

data class RemoveFriendSheet(val user: User) : BottomSheetState {
    override fun toString(): String = "RemoveFriend(user=$user)"
}
