/*
 * Stand-in for OneSignal v5's HMS open processor (obfuscated name b_2), which the vendored
 * app.push.HmsOpenIntentHandler calls with the tapped push's intent.
 */
package yb

import android.app.Activity
import android.content.Intent

interface b_2 {
    suspend fun handleHMSNotificationOpenIntent(activity: Activity, intent: Intent?)
}

/** Opens the app's launcher, as a tapped notification does, with the push's data as its extras (no OneSignal server). */
class NotificationPayloadProcessorHMS : b_2 {
    override suspend fun handleHMSNotificationOpenIntent(activity: Activity, intent: Intent?) {
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        intent?.extras?.let(launch::putExtras)
        activity.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
