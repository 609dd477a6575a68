/*
 * Passes the stored user and notification ids to the repository's sendFriendRequest and returns
 * its result.
 */
package notification

class RespondFriendRequest(private val owner: NotificationViewModel, private val userId: String, private val notificationId: String) {
    suspend operator fun invoke() = owner.friendNemesisRepository.sendFriendRequest(userId, notificationId)
}
