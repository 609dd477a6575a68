/*
 * Notification action that accepts a friend request, identified by user and notification ids.
 */
package notification

data class AcceptFriendRequest(val userId: String, val notificationId: String) : NotificationAction()
