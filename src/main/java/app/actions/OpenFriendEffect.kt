/*
 * A friend row's open action (FriendsActionHandler2): the friend's spotlight dialog
 * (FriendSpotlightLambda).
 */
package app.actions

import Pe.J_2
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser

class OpenFriendEffect(
    @JvmField val onNavigate: Function1<Any?, Any?>,
    @JvmField val friend: FriendUser,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        FriendSpotlightLambda({ onNavigate(it) }, friend)
    }
}
