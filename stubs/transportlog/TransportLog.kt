/*
 * Stand-in for datatransport's Logging: formatted debug lines under "TRuntime.<tag>".
 */
package transportlog

import android.util.Log

object TransportLog {
    @JvmStatic
    fun debug(tag: String, format: String, arg: Any?) {
        val fullTag = "TRuntime.$tag"
        if (Log.isLoggable(fullTag.take(23), Log.DEBUG)) Log.d(fullTag.take(23), String.format(format, arg))
    }
}
