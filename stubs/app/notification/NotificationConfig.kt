/*
 * Stand-in for CustomActivityOnCrash's static entry (obfuscated name): holds the crash config the
 * application installed. install (from CaocInitProvider, as the app's process starts) makes an
 * uncaught exception open the error activity (DefaultErrorActivity) with the stack trace in its
 * intent, while the config is enabled, and end the process; restartApplication is the error
 * screen's way back to the config's activity.
 */
package app.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Process
import app.config.NotificationActionLambda
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import java.io.PrintWriter
import java.io.StringWriter

object NotificationConfig {
    @JvmStatic
    var config: NotificationActionLambda = NotificationActionLambda()

    private var context: Context? = null
    private var previous: Thread.UncaughtExceptionHandler? = null

    private val handler = Thread.UncaughtExceptionHandler { thread, error ->
        val app = context
        if (app == null || !config.enabled) previous?.uncaughtException(thread, error)
        else {
            val trace = StringWriter().also { error.printStackTrace(PrintWriter(it)) }.toString()
            app.startActivity(Intent(app, DefaultErrorActivity::class.java).putExtra(E4.c_2.EXTRA_STACK_TRACE, trace)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            Process.killProcess(Process.myPid())
        }
    }

    @JvmStatic
    fun install(context: Context) {
        this.context = context.applicationContext
        val current = Thread.getDefaultUncaughtExceptionHandler()
        if (current !== handler) {
            previous = current
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    /** Starts the config's activity in a new task, closes the error screen and ends its process. */
    @JvmStatic
    fun restartApplication(activity: Activity) {
        activity.startActivity(Intent(activity, config.targetActivity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
        Process.killProcess(Process.myPid())
    }
}
