/*
 * Stand-in for the KYC vendor camera library's logger (HyperVerge camera, not bundled): to logcat.
 */
package co.belrabex.hvcamera

import android.util.Log

object HVLog {
    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
