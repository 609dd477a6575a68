/*
 * Logs the clear-all call to the tracker, then clears notifications through the repository's
 * safeApiCall wrapper and returns that result.
 */
package notification

class ClearAllNotifications(private val owner: NotificationViewModel) {
    suspend operator fun invoke(): Any? {
        owner.mixpanelTracker.track("app_notification_clear_all_api_called", null)
        val repository = owner.userProfileRepository
        return repository.clearNotification()
    }
}
