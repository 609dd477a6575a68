/*
 * An OnSelect action that opens the spotlight dialog for a friend. It sends one
 * UpdateChallengeDialogEvent whose SpotLightDialogData is shown, not loading and has no challenge
 * data, then sends LoadingState(true). Both go through the same untyped onResult callback, in that
 * order.
 */
package app.battle.ui3

import app.eltavan.SpotLightDialogData
import app.friends3.LoadingState
import app.friends3.UpdateChallengeDialogEvent
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightData
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightUserData

class SpotlightFriendLambda(val onResult: (Any) -> Unit, private val user: FriendUser) : OnSelect {
    override suspend operator fun invoke() {
        // Only the friend's id, avatar, username and name are copied into SpotlightUserData, and
        // remove stays false.
        onResult(
            UpdateChallengeDialogEvent(
                SpotLightDialogData(
                    true,
                    false,
                    SpotlightData(0, SpotlightUserData(id = user.id, avatar = user.avatar, username = user.username, name = user.name), false),
                    null,
                    false
                )
            )
        )
        onResult(LoadingState(true))
    }
}
