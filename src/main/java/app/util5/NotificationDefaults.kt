/*
 * Declares suspending calls that list notifications, optionally filtered by ids, and set whether
 * one notification is consumed.
 */
package app.util5

interface NotificationRepository {
    suspend fun listNotificationsForOutstanding(ids: List<*>? = null): Any?

    suspend fun markAsConsumed(
        notificationId: Int,
        consumed: Boolean,
        source: String? = null,
        notify: Boolean = true,
    ): Any?
}
