/*
 * Passes the data payload of an incoming push message to the service's FriendRequestEmitter
 * (messagingHelper).handleMessage and suspends until that call returns.
 */
package app.billing

import com.google.firebase.messaging.RemoteMessage
import com.fenvetra.battlebucks.domain.utils.AppNotificationService

suspend fun AppNotificationService.notifyData(message: RemoteMessage) {
    message.data.toString()

    messagingHelper.handleMessage(message.data)
}
