/*
 * Builds an OnSelect action that emits an event opening the remove-friend sheet for one friend,
 * copying only its id and username into a User, then calls gate.b().
 */
package app.battle.ui3

import app.friends3.ChangeBottomSheetStateEvent
import app.friends3.RemoveFriendSheet
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.User
import w0.v3_2

private class SelectFriendLambda(val onResult: (ChangeBottomSheetStateEvent) -> Unit, private val user: FriendUser, private val gate: v3_2) : OnSelect {
    override suspend operator fun invoke() {
        onResult(ChangeBottomSheetStateEvent(bottomSheet = RemoveFriendSheet(user = User(user.id, user.username))))
        gate.b()
    }
}
