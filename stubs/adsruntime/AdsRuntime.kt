/*
 * Stand-in for Google Mobile Ads' runtime holder: its error reporter (zzw reports an exception,
 * here to logcat).
 */
package adsruntime

import android.util.Log

class AdsRuntime private constructor() {
    val errorReporter = ErrorReporter()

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
