/*
 * Stand-ins for the Mobile Ads SDK's logger and runtime holder (its version util) as the
 * decompiled user-agent and WebView-settings jobs name them. Messages go to logcat.
 */
package app.adslog

import android.util.Log

object AdsLog {
    @JvmStatic
    fun info(message: String) {
        Log.i("Ads", message)
    }
}

class AdsUtil

object AdsRuntime {
    @JvmField val util = AdsUtil()
}
