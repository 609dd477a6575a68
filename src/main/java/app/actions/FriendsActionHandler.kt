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
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.User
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
    /** The handler the view model builds by number (FunctionAction.of). */
    constructor(viewModel: EltaVanViewModel, kind: Int) : this(viewModel, FunctionAction.of(kind))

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
                p1 as BaseResponse<*>
                // The response's data field must be a SearchDataDTO; an empty inner list gives an
                // empty friends list rather than null.
                val data = (p1.data as SearchDataDTO).data
                viewModel.mixpanelTracker.track("app_battle_folks_search_api_success", null)
                val currentState = viewModel.mutableState.value
                viewModel.mutableState.value = currentState.copy(
                    searchResults = data.map { it.user.let { user -> User(user.id, user.username, user.name, user.avatar) } },
                    error = null,
                    loading = false,
                    isSearchCompleted = true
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
                // Setting searchResults to null, rather than to an empty list, keeps a failed fetch
                // distinct from a search that found nobody.
                viewModel.mutableState.value = currentState.copy(
                    searchResults = null,
                    error = p1.errorMessage,
                    loading = false,
                    isSearchCompleted = true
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
                            playerRecords = p1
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
                        error = null
                    )
            }

            is FunctionAction.EnterSpotlightInitialError -> {
                p1 as ErrorResponse
                viewModel.mutableState.value =
                    viewModel.mutableState.value.copy(error = p1.errorMessage)
            }

            is FunctionAction.EnterSpotlightIndexConfig -> {
                // Only the element count is used: a list of 3 items sets
                // playersSelectedInSpotlightIndex to 3.
                p1 as List<*>
                viewModel.mutableState.value =
                    viewModel.mutableState.value.copy(
                        error = null,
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
                viewModel.mutableState.value = viewModel.mutableState.value.copy(error = null)
            }

            // A loaded friend list replaces the friends, and the shown list starts unfiltered.
            is FunctionAction.FriendsLoaded -> {
                @Suppress("UNCHECKED_CAST")
                val friends = p1 as List<FriendUser>
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    friends = friends,
                    filteredList = friends,
                    loading = false,
                    error = null
                )
            }

            // Every other action receives an error response and shows its message.
            else -> {
                p1 as ErrorResponse
                viewModel.mutableState.value =
                    viewModel.mutableState.value.copy(error = p1.errorMessage, loading = false)
            }
        }
    }
}
