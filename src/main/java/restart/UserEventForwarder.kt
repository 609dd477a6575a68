/*
 * Turns a page's action on a player into its view model's event. Kind 4 is the spotlight sheet's
 * Add friend on the friends page: a friend request to the spotlight's player (AddFriend).
 */
package restart

import app.eltavan.AddFriend
import app.eltavan.SpotLightDialogData
import com.fenvetra.battlebucks.data.dto.response_body.User

class UserEventForwarder(
    private val onUserEvent: Function1<Any?, Any?>,
    private val onEvent: Function1<Any?, Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        4 -> {
            val player = (value as SpotLightDialogData).spotlightData.user
            onEvent(AddFriend(User(player.id, player.username, player.name)))
        }
        else -> throw IllegalStateException("UserEventForwarder kind $kind")
    }
}
