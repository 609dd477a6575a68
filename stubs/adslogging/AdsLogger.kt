/*
 * Stand-in for Google Mobile Ads' logger: to logcat under "Ads".
 */
package adslogging

import android.util.Log

object AdsLogger {
    @JvmStatic
    fun trace() {
        Log.v("Ads", Throwable().stackTrace.getOrNull(1)?.toString() ?: "")
    }

    @JvmStatic
    fun info(message: String) {
        Log.i("Ads", message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d("Ads", message)
    }
}
