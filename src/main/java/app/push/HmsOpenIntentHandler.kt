/*
 * Passes an HMS notification-open intent and its activity to the object held in a shared
 * reference.
 */
package app.push

import android.content.Intent
import com.onesignal.NotificationOpenedActivityHMS
import kotlin.jvm.internal.Ref
import yb.b_2

class HmsOpenIntentHandler(
    private val holder: Ref.ObjectRef<b_2?>,
    private val activity: NotificationOpenedActivityHMS,
    private val intent: Intent
) {
    suspend fun run() {
        // Throws if element is still null.
        holder.element!!.handleHMSNotificationOpenIntent(activity, intent)
    }
}
