/*
 * Stand-ins for library helpers R8 merged into one class (support.SupportUtils) and for Compose's
 * internal error helper (support.Errors). SupportUtils' logAt, logException and logError are
 * CameraX's Logger checks: R8 dropped the log lines themselves, what stays is the test whether the
 * tag logs at that level (CameraX's default minimum is DEBUG, 3).
 */
package support

import android.util.Log

object SupportUtils {
    /** Logger.isLogLevelEnabled(tag, priority). */
    @JvmStatic
    fun logAt(priority: Int, tag: String): Boolean = priority >= Log.DEBUG || Log.isLoggable(tag.take(23), priority)

    /** Logger.w(tag, message, throwable) with the message stripped: the WARN level check. */
    @JvmStatic
    fun logException(tag: String): Boolean = logAt(Log.WARN, tag)

    /** Logger.e(tag, message) with the message stripped: the ERROR level check. */
    @JvmStatic
    fun logError(tag: String): Boolean = logAt(Log.ERROR, tag)

    /** Compose's painterResource(id) (x5.n_2.v), merged into the same class. */
    @JvmStatic
    fun painter(id: Int, composer: y0.m, changed: Int): androidx.compose.ui.graphics.painter.Painter = x5.n_2.v(id, composer, changed)
}

object Errors {
    /** throwIllegalStateException(message). */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
