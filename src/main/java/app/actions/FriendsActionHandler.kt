/*
 * Turns the untyped result of a callback into changes to the view model's state, tracking events
 * and one-off effects, with the branch chosen by the action fixed at construction. Each instance
 * is a one-argument function, so it can be handed to any caller that expects a callback taking
 * Any?. The type the argument must have depends on the action, and any other type fails at the
 * cast with a ClassCastException. State is changed by replacing it with a copy, so every field not
 * named in a copy keeps its current value.
 */
package app.actions

import app.base.ShowToast
import app.eltavan.EltaVanViewModel
import app.eltavan.RefreshEvent
import app.eltavan.SetFlagEvent
import app.mapper2.toUserModel
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.SearchDataDTO
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightResponse
import com.fenvetra.battlebucks.data.dto.response_body.UserTierDataResponse
import kotlinx.coroutines.flow.update
import unnamed.ErrorResponse

class FriendsActionHandler(
    private val viewModel: EltaVanViewModel,
    private val action : FunctionAction,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            is FunctionAction.RefreshFunction ->  {
                // A null or non-Boolean argument throws here; true fires a refresh event and false
                // does nothing.
                if (p1 as Boolean) {
                    viewModel.onEvent(RefreshEvent)
                }
            }

            is FunctionAction.PullToRefreshFunction -> {
                // The flag is passed through unchanged, so both true and false reach the view
                // model.
                viewModel.onEvent(SetFlagEvent((p1 as Boolean)))
            }

            is FunctionAction.FetchFriendSuccess -> {
                p1 as BaseResponse
                // The response's data field must be a SearchDataDTO; an empty inner list gives an
                // empty friends list rather than null.
                val data = (p1.data as SearchDataDTO).data
                viewModel.mixpanelTracker.track("app_battle_folks_search_api_success", null)
                val currentState = viewModel.mutableState.value
                viewModel.mutableState.value = currentState.copy(
                    friendsData = data.map { it.user.toUserModel() },
                    errorMessage = null,
                    error = false
                )
                p1.toString()
            }

            is FunctionAction.FetchFriendError -> {
                // The failure is tracked with its status code and message before the state is
                // changed.
                p1 as ErrorResponse
                viewModel.mixpanelTracker.track(
                    "app_battle_folks_search_api_failed", buildMap {
                        put("error_code", p1.statusCode)
                        put("failure_reason", p1.errorMessage)
                    }
                )
                val currentState = viewModel.mutableState.value
                // Setting friendsData to null, rather than to an empty list, keeps a failed fetch
                // distinct from a search that found nobody.
                viewModel.mutableState.value = currentState.copy(
                    friendsData = null,
                    errorMessage = p1.errorMessage,
                    error = false
                )
            }

            is FunctionAction.FetchInSpotlightTiersSuccess -> {
                p1 as UserTierDataResponse
                // update applies the copy as a compare-and-set, retrying if another writer changed
                // the state in between; if playInSpotlightDialogData is null it stays null, while
                // the bottom sheet is still marked expanded.
                viewModel.mutableState.update {
                    it.copy(
                        isBottomSheetExpanded = true,
                        playInSpotlightDialogData = it.playInSpotlightDialogData?.copy(
                            isLoadingTiers = false,
                            userTierData = p1
                        )
                    )
                }
            }

            is FunctionAction.FetchInSpotlightTiersError -> {
                p1 as ErrorResponse
                // Only the loading flag is cleared; no error message is stored in state or shown.
                viewModel.mutableState.update {
                    it.copy(
                        playInSpotlightDialogData = it.playInSpotlightDialogData?.copy(
                            isLoadingTiers = false,
                        )
                    )
                }
            }

            is FunctionAction.RemoveFriendActionError -> {
                p1 as ErrorResponse
                val errorMessage = p1.errorMessage
                viewModel.mixpanelTracker.track(
                    "app_battle_folks_remove_friend_api_failed", buildMap {
                        put("error_code", p1.statusCode)
                        put("failure_reason", errorMessage)
                    }
                )
                // The message reaches the user only as a toast effect, and the friends state is
                // left untouched.
                viewModel.sendEffect(ShowToast(errorMessage, false))
            }

            is FunctionAction.EnterSpotlightSuccess -> {
                p1 as SpotlightResponse
                viewModel.mutableState.value =
                    viewModel.mutableState.value.copy(enterSpotlightData = p1.data)
            }

            is FunctionAction.EnterSpotlightInitialStateData -> {
                // The same list is stored as both the current and the initial players list, so the
                // two start out identical.
                p1 as List<User>
                viewModel.mutableState.value =
                    viewModel.mutableState.value.copy(
                        enterSpotlightDataPlayersList = p1,
                        initialEnterSpotlightDataPlayersList = p1,
                        errorMessage = null,
                        error = false
                    )
            }

            is FunctionAction.EnterSpotlightInitialError -> {
                p1 as ErrorResponse
                viewModel.mutableState.value =
                    viewModel.mutableState.value.copy(errorMessage = p1.errorMessage, error = false)
            }

            is FunctionAction.EnterSpotlightIndexConfig -> {
                // Only the element count is used: a list of 3 items sets
                // playersSelectedInSpotlightIndex to 3.
                p1 as List<*>
                viewModel.mutableState.value =
                    viewModel.mutableState.value.copy(
                        errorMessage = null,
                        error = false,
                        playersSelectedInSpotlightIndex = p1.size
                    )
            }

            is FunctionAction.AddFriendError -> {
                p1 as ErrorResponse
                val errorMessage = p1.errorMessage
                viewModel.mixpanelTracker.track(
                    "app_battle_folks_add_friend_api_failed", buildMap {
                        put("error_code", p1.statusCode)
                        put("failure_reason", errorMessage)
                    }
                )
                viewModel.sendEffect(
                    ShowToast(errorMessage, false)
                )
                // The message is shown through a toast effect, and no error text is written into
                // state.
                viewModel.mutableState.value = viewModel.mutableState.value.copy(error = false)
            }

            // Every other action receives an error response and shows its message.
            else -> {
                p1 as ErrorResponse
                viewModel.mutableState.value =
                    viewModel.mutableState.value.copy(errorMessage = p1.errorMessage, error = false)
            }
        }
    }
}
