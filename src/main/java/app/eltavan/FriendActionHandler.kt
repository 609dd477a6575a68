/*
 * Applies a friend API result to the view model's state. Any nonzero branch treats the value as
 * the add-friend outcome: it logs success, clears the dialog and button loading flags, and stores
 * the Boolean. Branch zero logs the removal, shows a "Friend Removed" toast, and drops the user
 * from the friends list and from the list the page shows (the chosen filter's).
 */
package app.eltavan

import app.base.ShowToast
import com.fenvetra.battlebucks.data.dto.response_body.User

class FriendActionHandler(
    private val viewModel: EltaVanViewModel,
    private val user: User,
    private val branch: Int
): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (branch != 0) {
            // The cast throws if the value is not a Boolean, so callers must pass one on every
            // nonzero branch.
            val added = value as Boolean
            viewModel.mixpanelTracker.track(
                "app_battle_folks_add_friend_api_success",
                mapOf("user_id" to user.id)
            )
            viewModel.mutableState.value =
                    viewModel.mutableState.value.copy(
                        playInSpotlightDialogData = viewModel.mutableState.value.playInSpotlightDialogData?.copy(
                            loading = false,
                            addFriendButtonVisible = true
                        ),
                        friendAdded = added,
                        addFriendLoading = false,
                    )
            return
        }
        viewModel.mixpanelTracker.track(
            "app_battle_folks_remove_friend_api_success",
            mapOf("user_id" to user.id)
        )
        viewModel.sendEffect(ShowToast("Friend Removed", true))
        viewModel.mutableState.value = viewModel.mutableState.value.copy(
            friends = viewModel.mutableState.value.friends.filterNot { it.id == user.id },
            filteredList = viewModel.mutableState.value.filteredList.filterNot { it.id == user.id },
        )

    }
}
