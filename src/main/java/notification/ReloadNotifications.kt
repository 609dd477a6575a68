/*
 * Use case whose invoke ignores the given map and reloads the owner's notifications.
 */
package notification

class ReloadNotifications(private val owner: NotificationViewModel) {
    suspend operator fun invoke(map: Map<String, Any>) = owner.reload()
}
