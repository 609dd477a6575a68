/*
 * Fetches notifications from the owner's user profile repository and returns the result.
 */
package notification

class LoadNotifications(private val owner: NotificationViewModel) {
    suspend operator fun invoke() = owner.userProfileRepository.fetchNotifications()
}
