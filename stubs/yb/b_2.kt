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
