/*
 * The notification screen's two list actions: ReadyEvent reloads the notifications,
 * ErrorMessageEvent clears them all (R8 gave the classes these names).
 */
package notification

object ReadyEvent : NotificationAction()

object ErrorMessageEvent : NotificationAction()
