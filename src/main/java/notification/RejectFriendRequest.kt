/*
 * Notification action that rejects a friend request, identified by user and notification ids.
 */
package notification

data class RejectFriendRequest(val userId: String, val notificationId: String) : NotificationAction()
