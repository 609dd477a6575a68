/*
 * Stand-in for the OneSignal v5 notification that NotificationProcessor's processNotification
 * takes (beside its NotificationRepository). Nothing here processes notifications, so it holds
 * nothing.
 */
package app.util5

abstract class NotificationData
