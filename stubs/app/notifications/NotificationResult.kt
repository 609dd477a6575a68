/*
 * Stand-in for the OneSignal v5 answer that NotificationProcessor's processNotification gives for
 * one notification. Nothing here processes notifications, so it holds nothing.
 */
package app.notifications

abstract class NotificationResult
