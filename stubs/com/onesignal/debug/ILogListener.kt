/*
 * Stand-in for OneSignal v5's ILogListener and the event it receives.
 */
package com.onesignal.debug

fun interface ILogListener {
    fun onLogEvent(event: OneSignalLogEvent)
}

class OneSignalLogEvent(val level: LogLevel, val entry: String)
