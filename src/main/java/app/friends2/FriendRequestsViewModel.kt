/*
 * Holds the friend request screen state and fills it from the repository's pending requests when
 * created. State starts as loading with no requests and is exposed read-only.
 */
package app.friends2

import app.analytics2.MixpanelTracker
import app.auth.FriendNemesisRepository
import app.base.BaseViewModel
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FriendRequestsViewModel constructor(val friendsNemesisRepository: FriendNemesisRepository, analyticsService: MixpanelTracker) : BaseViewModel(analyticsService) {
    private val _state = MutableStateFlow(FriendRequestState(null, emptyList(), true))
    val state: StateFlow<FriendRequestState> = _state.asStateFlow()

    init {
        // On success the list is replaced and any old error is cleared. On failure the current
        // requests are kept and the error message is stored. Both paths end loading.
        load({ friendsNemesisRepository.getPendingRequests2() }, {
            analyticsService.track("app_friend_request_status_api_success", null)
            _state.value = _state.value.copy(error = null, requests = it as List<FriendUser>, loading = false)
        }, {
            val errorProperties = mapOf("failure_reason" to it.errorMessage, "error_code" to it.statusCode)
            analyticsService.track("app_friend_request_status_api_failed", errorProperties)
            _state.value = _state.value.copy(error = it.errorMessage, loading = false)
        })
        analyticsService.track("app_friend_request_screen_viewed", null)
    }

    /**
     * Answers one request: accepting sends a friend request back to its sender, rejecting removes
     * it; StatusTrackingCallback reports the outcome (cases 0/1 accept, 2/3 reject).
     */
    fun onEvent(event: FeatureSet) {
        when (event) {
            is AcceptFriendRequest -> load({ acceptRequest(event.user) }, StatusTrackingCallback(this, event.user, 0), StatusTrackingCallback(this, event.user, 1))
            is RejectFriendRequest -> load({ rejectRequest(event.user) }, StatusTrackingCallback(this, event.user, 2), StatusTrackingCallback(this, event.user, 3))
        }
    }
}
