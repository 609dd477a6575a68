/*
 * The app's file log (app.util3.AppLogger) under the static form the game page calls,
 * AppLogger.log(context, tag, message): one logger for the application, made on first use.
 */
package util

import android.app.Application
import android.content.Context

object AppLogger {
    private var logger: app.util3.AppLogger? = null

    @JvmStatic
    @Synchronized
    fun log(context: Context, tag: String, message: String) {
        val application = context.applicationContext as Application
        val current = logger?.takeIf { it.context === application } ?: app.util3.AppLogger(application).also { logger = it }
        current.log(tag, message)
    }
}
