/*
 * Stand-in for the KYC vendor capture SDK's logging helper (HyperSnap SDK, not bundled): HVLogUtils
 * writes to logcat.
 */
package co.belrabex.hypersnapsdk.utils

import android.util.Log

object HVLogUtils {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
