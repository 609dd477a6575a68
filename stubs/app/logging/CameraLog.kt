/*
 * Stand-in for CameraX's Logger: whether a tag logs at a level, as logcat decides.
 */
package app.logging

import android.util.Log

object CameraLog {
    @JvmStatic
    fun isLoggable(level: Int, tag: String): Boolean = Log.isLoggable(tag.take(23), level)
}
