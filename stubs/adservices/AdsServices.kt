/*
 * Stand-in for Google Mobile Ads' background executors and log (readable decompiled names):
 * two single-thread executors and logcat lines.
 */
package adservices

import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AdsExecutors {
    @JvmField val primary: Executor = Executors.newSingleThreadExecutor()
    @JvmField val secondary: Executor = Executors.newSingleThreadExecutor()
}

object AdsLog {
    @JvmStatic
    fun logWithPriority(priority: Int) {
        Log.println(priority, "Ads", "Ads service call failed")
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d("Ads", message)
    }
}
