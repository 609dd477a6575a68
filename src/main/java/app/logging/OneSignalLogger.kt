/*
 * Maps the SDK's IDebugManager interface onto its static Logging settings. Both properties
 * therefore read and write global state rather than per-instance fields, and listener calls pass
 * straight through to Logging.
 */
package app.logging

import com.onesignal.debug.IDebugManager
import com.onesignal.debug.ILogListener
import com.onesignal.debug.LogLevel
import com.onesignal.debug.internal.logging.Logging

class OneSignalLogger : IDebugManager {

    override var logLevel: LogLevel
        get() = Logging.logLevel
        set(value) {
            Logging.logLevel = value
        }

    override var alertLevel: LogLevel
        get() = Logging.visualLogLevel
        set(value) {
            Logging.visualLogLevel = value
        }

    /**
     * Each construction resets the global levels: warnings and above are logged, and no visual
     * alerts are shown.
     */
    init {
        logLevel = LogLevel.WARN
        alertLevel = LogLevel.NONE
    }

    override fun addLogListener(listener: ILogListener) {
        Logging.addListener(listener)
    }

    override fun removeLogListener(listener: ILogListener) {
        Logging.removeListener(listener)
    }
}
