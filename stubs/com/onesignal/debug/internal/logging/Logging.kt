/*
 * Stand-in for OneSignal v5's internal Logging: the global log levels and listeners. A message at
 * or above logLevel goes to logcat, and every message goes to the listeners.
 */
package com.onesignal.debug.internal.logging

import android.util.Log
import com.onesignal.debug.ILogListener
import com.onesignal.debug.LogLevel
import com.onesignal.debug.OneSignalLogEvent
import java.util.concurrent.CopyOnWriteArraySet

object Logging {
    @JvmStatic
    var logLevel: LogLevel = LogLevel.WARN

    @JvmStatic
    var visualLogLevel: LogLevel = LogLevel.NONE

    private val listeners = CopyOnWriteArraySet<ILogListener>()

    @JvmStatic
    fun addListener(listener: ILogListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: ILogListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun log(level: LogLevel, message: String) {
        if (level != LogLevel.NONE && level <= logLevel) {
            val priority = when (level) {
                LogLevel.FATAL -> Log.ASSERT
                LogLevel.ERROR -> Log.ERROR
                LogLevel.WARN -> Log.WARN
                LogLevel.INFO -> Log.INFO
                LogLevel.DEBUG -> Log.DEBUG
                else -> Log.VERBOSE
            }
            Log.println(priority, "OneSignal", message)
        }
        listeners.forEach { it.onLogEvent(OneSignalLogEvent(level, message)) }
    }
}
