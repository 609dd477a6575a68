/*
 * Applies a successful friend add or remove for one given user to FriendsChallengeViewModel. It
 * logs an analytics event with that user's id, then updates GameChallengeState by copying it. The
 * type code fixes which branch runs, and each branch casts the result to the class it expects.
 */
package app.friends3

import app.base.ShowToast
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.GenericCommonResponse
import com.fenvetra.battlebucks.data.dto.response_body.User

// type 0 handles a removed friend, any other value an added friend
class FriendSuccessHandler(val viewModel: FriendsChallengeViewModel, val user: User, val type: Int) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (type) {
            0 -> {
                result as Boolean
                viewModel.tracker.track("app_battle_folks_remove_friend_api_success", mapOf("user_id" to user.id))
                val msg = viewModel.resourceProvider.getString(R.string.rem_friend_success)
                viewModel.sendEffect(ShowToast(msg, success = true))
                val currentState = viewModel.stateFlow.value
                // Drops every friend whose id matches, duplicates included; filteredList is not
                // touched here and keeps its previous entries.
                val updatedFriends = currentState.friends.filter {
                    it.id != user.id
                }
                viewModel.stateFlow.value = currentState.copy(
                    friends = updatedFriends
                )
            }

            else -> {
                // The Boolean goes straight into friendAdded, so false clears the flag; the
                // friends list is not extended here.
                result as Boolean
                viewModel.tracker.track("app_battle_folks_add_friend_api_success", mapOf("user_id" to user.id))
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    friendAdded = result,
                    isLoading = false
                )
            }
        }
    }
}
