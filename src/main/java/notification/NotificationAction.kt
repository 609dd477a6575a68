/*
 * Base of the notification screen's actions (answer a friend request or a challenge).
 */
package notification

abstract class NotificationAction
