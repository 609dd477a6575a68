/*
 * The friends challenge screen's search callbacks (FriendsSectionItem), chosen by kind: kind 9
 * takes the typed search text, kind 10 a player picked from the results, who is sent a friend
 * request.
 */
package app.dispatch

import app.friends3.AddFriendEvent
import app.friends3.SearchFriendTextChangeEvent
import app.model.UserModel
import com.fenvetra.battlebucks.data.dto.response_body.User

class DispatchLambda(
    @Suppress("unused") private val onUserEvent: (Any?) -> Unit,
    private val onEvent: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        9 -> onEvent(SearchFriendTextChangeEvent(value as String))
        10 -> {
            val user = value as UserModel
            onEvent(AddFriendEvent(User(user.id, user.username, user.name, user.avatar)))
        }
        else -> throw IllegalStateException("DispatchLambda kind $kind")
    }
}
