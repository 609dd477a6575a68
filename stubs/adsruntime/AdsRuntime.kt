/*
 * Stand-in for Google Mobile Ads' runtime holder: its error reporter (zzw reports an exception,
 * here to logcat) and its link handler.
 */
package adsruntime

import android.util.Log
import app.adutil.LinkHandler

class AdsRuntime private constructor() {
    val errorReporter = ErrorReporter()
    val linkHandler = LinkHandler()

    class ErrorReporter {
        fun zzw(e: Throwable, where: String) {
            Log.w("Ads", where, e)
        }
    }

    companion object {
        @JvmStatic
        val instance = AdsRuntime()
    }
}
