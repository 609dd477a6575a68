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

private class SpotlightFriendLambda(val onResult: (Any) -> Unit, private val user: FriendUser) : OnSelect {
    override suspend operator fun invoke() {
        // Only the friend's id, avatar, username and name are copied into SpotlightUserData, and
        // remove stays false.
        onResult(
            UpdateChallengeDialogEvent(
                SpotLightDialogData(
                    shouldShow = true,
                    isLoading = false,
                    spotlight = SpotlightData(
                        status = 0,
                        param = SpotlightUserData(
                            id = user.id,
                            avatar = user.avatar,
                            username = user.username,
                            name = user.name
                        ),
                        remove = false
                    ),
                    challengeData = null,
                    handle = false
                )
            )
        )
        // Loading is switched on only after the dialog event has been sent.
        onResult(LoadingState(true))
    }
}
