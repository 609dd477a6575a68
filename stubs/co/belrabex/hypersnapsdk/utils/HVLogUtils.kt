/*
 * Stand-ins for the KYC vendor capture SDK's logging helpers (HyperSnap SDK, not bundled):
 * HVLogUtils writes to logcat, Utils gives an error's message for a log line.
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

object Utils {
    /** The error's message, or its class name when it has none. */
    @JvmStatic
    fun getErrorMessage(error: Throwable): String = error.message ?: error.javaClass.name
}
