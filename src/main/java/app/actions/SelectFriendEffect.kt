/*
 * Puts the chosen friend into the sheet state and then calls viewModel.b(). The User passed on
 * carries only id and username from the FriendUser. SetSheetUser always reaches onUserLoaded
 * before b() runs.
 */
package app.actions

import Pe.J_2
import app.state.SetSheetUser
import app.state.SheetUser
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.User
import w0.v3_2

class SelectFriendEffect(
    @JvmField val onUserLoaded: Function1<Any?, Any?>,
    @JvmField val friend: FriendUser,
    @JvmField val viewModel: v3_2
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        val friend = this.friend
        val user = User(
            id = friend.id,
            username = friend.username
        )
        onUserLoaded(SetSheetUser(SheetUser(user)))
        viewModel.b()
    }
}
