/*
 * Turns asynchronous results for the friend challenge screen into state changes, analytics events
 * and one-off effects on FriendsChallengeViewModel. Each instance is a function object whose fixed
 * type code picks one branch. That branch casts the untyped result to the class it expects, so a
 * mismatched result throws ClassCastException. State changes copy the current GameChallengeState,
 * either through update or by assigning value, and toasts go through sendEffect.
 */
package app.friends3

import app.base.ClearEvent
import app.base.ShowToast
import app.mapper2.toGameDetail
import app.mapper2.toUserModel
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.GameDetailDTO
import com.fenvetra.battlebucks.data.dto.response_body.SearchDataDTO
import com.fenvetra.battlebucks.data.dto.response_body.SocketError
import kotlinx.coroutines.flow.update
import unnamed.ErrorResponse

// type selects which view model callback this instance handles
class GameChallengeResultHandler(val viewModel: FriendsChallengeViewModel, val type: Int) : (Any) -> Unit {
    /**
     * Exactly one branch runs per call; any code not listed, such as 8 or -1, falls to else, which
     * treats the result as the loaded friend list.
     */
    override fun invoke(result: Any) {
        when (type) {

            // Generic failure: clears the loading flag and stores the message, leaving other
            // fields such as searchResults untouched.
            1 -> {
                result as ErrorResponse
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    isLoading = false,
                    error = result.errorMessage
                )
            }

            // Replaces only gameDetail; isLoading and error are left as they were.
            0 -> {
                result as BaseResponse<*>
                viewModel.stateFlow.update {
                    it.copy(gameDetail = (result.data as GameDetailDTO).toGameDetail())
                }
            }

            // Search success maps each entry's user to UserModel, so two hits give a two-item list
            // and any earlier error is cleared; no hits give an empty, non-null list.
            6 -> {
                result as BaseResponse<*>
                viewModel.tracker.track("app_battle_folks_search_api_success", null)
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(isLoading = false, error = null, searchResults = (result.data as SearchDataDTO).data.map { it.user.toUserModel() })
                result.toString()
            }

            // Search failure sets searchResults to null rather than empty, keeping a failed search
            // distinct from one with no hits.
            7 -> {
                result as ErrorResponse
                viewModel.tracker.track("app_battle_folks_search_api_failed", mapOf("error_code" to result.statusCode, "failure_reason" to result.errorMessage))
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(isLoading = false, searchResults = null, error = result.errorMessage)
            }

            3 -> {
                result as ErrorResponse
                viewModel.stateFlow.update {
                    it.copy(isLoading = false, error = result.errorMessage)
                }
            }

            4 -> {
                result as SocketError
                // Socket errors with any other customCode are ignored; for this one the toast is
                // sent before ClearEvent.
                if (result.customCode == 4098) {
                    val msg = viewModel.resourceProvider.getString(R.string.match_cancelled)
                    viewModel.sendEffect(ShowToast(msg, true))
                    viewModel.sendEffect(ClearEvent)
                }
            }

            // Add-friend failure is reported by analytics and toast; isLoading is reset but error
            // keeps its previous value.
            5 -> {
                result as ErrorResponse
                viewModel.tracker.track("app_battle_folks_add_friend_api_failed", mapOf("error_code" to result.statusCode, "failure_reason" to result.errorMessage))
                viewModel.sendEffect(ShowToast(result.errorMessage, true))
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    isLoading = false
                )
            }

            // Remove-friend failure only tracks and toasts, leaving state, including isLoading,
            // unchanged.
            2 -> {
                result as ErrorResponse
                viewModel.tracker.track("app_battle_folks_remove_friend_api_failed", mapOf("error_code" to result.statusCode, "failure_reason" to result.errorMessage))
                viewModel.sendEffect(ShowToast(result.errorMessage, true))
            }

            else -> {
                // Both friends and filteredList get the same list, so any earlier filtering is
                // reset to the full list.
                val friends = result as List<FriendUser>
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    isLoading = false,
                    error = null,
                    friends = friends,
                    filteredList = friends
                )
            }
        }

    }
}
