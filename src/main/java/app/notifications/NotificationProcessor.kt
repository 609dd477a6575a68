/*
 * Contract for suspending processing of notification data into a NotificationResult.
 */
package app.notifications

import app.util5.NotificationData

interface NotificationProcessor {
    suspend fun processNotification(
        notificationData: NotificationData,
        options: Int = 0
    ): NotificationResult
}
