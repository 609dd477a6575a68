/*
 * Stand-in for Coil 2's DebugLogger: writes Coil's messages to logcat at or above its level.
 */
package coil.util

import android.util.Log

class DebugLogger @JvmOverloads constructor(override var level: Int = Log.DEBUG) : Logger {
    override fun log(tag: String, level: Int, message: String?, throwable: Throwable?) {
        if (message != null) Log.println(level, tag, message)
        if (throwable != null) Log.println(level, tag, Log.getStackTraceString(throwable))
    }
}
