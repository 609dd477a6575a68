/*
 * Stand-ins for Google Analytics for Firebase's measurement runtime (the app-measurement SDK) as
 * the decompiled session tracker uses it: the runtime (context, config flags, logger, session
 * store), a worker component with its persisted preferences and event logger, and the tracker
 * that owns the component. There is no measurement service on this host: events and user
 * properties are kept in memory and nothing is uploaded.
 */
package measurement

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/** Feature flags the runtime reads. */
object Flags {
    @JvmField val SESSION_RESET = "measurement.session_reset"
}

/** A log channel: messages go to logcat. */
open class LogChannel(private val priority: Int) {
    fun log(message: String) {
        Log.println(priority, "FA", message)
    }

    fun logValue(message: String, value: Any?) {
        Log.println(priority, "FA", "$message: $value")
    }
}

open class MeasurementLogger {
    @JvmField val verbose = LogChannel(Log.VERBOSE)
}

open class MeasurementConfig {
    private val flags = HashMap<String, Boolean>()

    fun isFlagSet(appId: String?, flag: String): Boolean = flags[flag] ?: false
}

open class SessionStore {
    @JvmField var resets: Int = 0

    fun reset() {
        resets++
    }
}

open class MeasurementRuntime(@JvmField val context: Context) {
    @JvmField val config = MeasurementConfig()
    @JvmField val logger = MeasurementLogger()
    private val sessionStore = SessionStore()
    @JvmField var enabled: Boolean = true

    fun getSessionStore(): SessionStore = sessionStore

    fun isEnabled(): Boolean = enabled

    companion object {
        @JvmStatic
        fun ensureCreated(logger: Any?) {
            if (logger == null) throw IllegalStateException("Component not created")
        }
    }
}

/** The values the runtime keeps between sessions. */
open class MeasurementPreferences {
    @JvmField val sessionStartPending = AtomicBoolean(false)
    @JvmField val lastActiveTime = AtomicLong(0L)
    @JvmField val sessionId = AtomicLong(0L)
    @JvmField val firstOpenReferrer = AtomicReference<String?>(null)
    @JvmField var sessionTimeoutMillis: Long = 1_800_000L

    fun isSessionTimedOut(now: Long): Boolean = now - lastActiveTime.get() > sessionTimeoutMillis
}

/** Logs events and sets user properties (kept here in memory). */
open class EventLogger {
    @JvmField val events = ArrayList<Pair<String, Bundle>>()
    @JvmField val userProperties = HashMap<String, Any?>()

    fun logEvent(params: Bundle, origin: String, name: String, timestamp: Long) {
        events.add(name to params)
    }

    fun setUserProperty(timestamp: Long, value: Any?, origin: String, name: String) {
        userProperties[name] = value
    }
}

open class MeasurementComponent(@JvmField val runtime: Any?) {
    private val preferences = MeasurementPreferences()
    private val eventLogger = EventLogger()
    @JvmField var initialized: Boolean = true

    fun checkOnWorkerThread() {}

    fun checkInitialized() {
        if (!initialized) throw IllegalStateException("Not initialized")
    }

    fun getPreferences(): MeasurementPreferences = preferences

    fun getEventLogger(): EventLogger = eventLogger

    fun zzj(): MeasurementLogger = (runtime as MeasurementRuntime).logger
}

open class MeasurementTracker(@JvmField val component: MeasurementComponent)
