/*
 * Sends the ready event to the view model and ignores the receiver.
 */
package app.callbacks3

import notification.NotificationViewModel
import notification.ReadyEvent

fun Any.asCallback1(
    repository: NotificationViewModel,
) =  repository.onEvent(ReadyEvent)
