/*
 * Applies the result of a notification API call to NotificationViewModel, and the constructor id
 * picks the branch, so each instance handles one kind of outcome. The branches update the owner's
 * shared uiState, log to its tracker, emit toast effects or call reload. Each cast assumes the
 * matching payload type, and any other type throws ClassCastException.
 */
package notification

import app.base.ShowToast
import unnamed.ErrorResponse

import app.mapper2.ScreenUtils

import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.NotificationResponseData
import com.fenvetra.battlebucks.data.dto.response_body.NotificationType

internal class NotificationResultHandler(
    private val owner: NotificationViewModel,
    private val id: Int,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?): Unit {
        when (id) {
            0 -> {
                owner.mixpanelTracker.track("app_notification_clear_all_api_success", null)
                result.toString()
                owner.emitEffect(ShowToast(owner.resourceProvider.getString(R.string.success_cleared_all_notifications), true))
                owner.reload()
            }
            1 -> {
                val error = result as ErrorResponse
                // The failure reason and the status code go to the tracker as event properties.
                owner.mixpanelTracker.track("app_notification_clear_all_api_failed", mapOf("failure_reason" to error.errorMessage, "error_code" to error.statusCode))
                error.toString()
                owner.emitEffect(ShowToast(error.toString(), true))
            }
            2 -> {
                // Ids 2 and 3 ignore the result: they reload, then toast a fixed string resource.
                owner.reload()
                owner.emitEffect(ShowToast(owner.resourceProvider.getString(2131820984), true))
            }
            3 -> {
                owner.reload()
                owner.emitEffect(ShowToast(owner.resourceProvider.getString(2131820983), true))
            }
            4 -> {
                val data = result as NotificationResponseData
                // An empty response marks the screen cleared and empties both lists.
                if (data.notifications.isEmpty()) {
                    owner.uiState.value = owner.uiState.value.copy(
                        isCleared = true,
                        loading = false,
                        allNotifications = emptyList(),
                        friendsNotifications = emptyList()
                    )
                } else {
                    // For a non-empty response, both lists are built from the same response. For
                    // example, three notifications with one IncomingFriendRequest give
                    // allNotifications a size of 3 and friendsNotifications a size of 1.
                    owner.uiState.value = owner.uiState.value.copy(
                        loading = false,
                        error = null,
                        isCleared = false,
                        allNotifications = data.notifications.map { ScreenUtils.toNotificationModel(it) },
                        friendsNotifications = data.notifications
                            .map { ScreenUtils.toNotificationModel(it) }
                            .filter {
                                // The friend list keeps only the items whose type string equals
                                // one of these three enum names.
                                it.data.type == NotificationType.FriendRequestAccepted.name
                                        || it.data.type == NotificationType.FriendRequestRejected.name
                                        || it.data.type == NotificationType.IncomingFriendRequest.name
                            },
                    )
                }
            }
            else -> {
                // Any id other than 0 to 4 is treated as an error: loading stops, the message is
                // stored in state and it is shown in a failure toast.
                val error = result as ErrorResponse
                error.toString()
                owner.uiState.value = owner.uiState.value.copy(
                    loading = false,
                    error = error.errorMessage,
                )
                owner.emitEffect(ShowToast(error.errorMessage, false))
            }
        }
    }
}
