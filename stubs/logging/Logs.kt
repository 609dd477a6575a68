/*
 * Stand-in for CameraX's Logger level check: whether a tag logs at a level.
 */
package logging

import android.util.Log

object Logs {
    @JvmStatic
    fun isEnabled(level: Int, tag: String): Boolean = Log.isLoggable(tag, level)
}
