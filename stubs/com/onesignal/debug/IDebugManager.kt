/*
 * Stand-in for OneSignal v5's IDebugManager (implemented in the app by app.logging.OneSignalLogger).
 */
package com.onesignal.debug

interface IDebugManager {
    var logLevel: LogLevel
    var alertLevel: LogLevel
    fun addLogListener(listener: ILogListener)
    fun removeLogListener(listener: ILogListener)
}
