/*
 * Stand-in name: the decompiled push service (AppNotificationService) extends FCM's
 * FirebaseMessagingService under this readable name.
 */
package notifications

typealias BaseNotificationService = com.google.firebase.messaging.FirebaseMessagingService
