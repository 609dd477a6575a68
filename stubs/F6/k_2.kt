/*
 * Stand-in for the Mobile Ads SDK's client logger under R8's name (F6.k_2): f logs a warning, d an
 * error, to logcat.
 */
package F6

import android.util.Log

object k_2 {
    @JvmStatic
    fun f(message: String) {
        Log.w("Ads", message)
    }

    @JvmStatic
    fun d() {
        Log.e("Ads", "Failed to write JSON")
    }
}
