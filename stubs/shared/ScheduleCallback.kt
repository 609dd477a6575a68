/*
 * Stand-in for datatransport's schedule callback (a library lambda, picked by kind): told whether
 * scheduling an event failed; failures go to logcat.
 */
package shared

import android.util.Log

class ScheduleCallback(private val kind: Int) {
    fun onSchedule(error: Exception?) {
        if (error != null) Log.w("TransportRuntime", "Event scheduling failed", error)
    }
}
