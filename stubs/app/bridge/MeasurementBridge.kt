/*
 * Stand-ins for Google Analytics for Firebase's measurement service (app-measurement) as R8 left
 * it beside the app's bridge classes: the event logger interface, the service host (its services
 * with their log, and the worker that runs tasks), consent types and statuses with their one-char
 * codes, config flags, and the runtime a pending deep link is kept in. There is no measurement
 * service on this host: events are handed to the worker and kept in memory.
 */
package app.bridge

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

interface EventLogger {
    fun logEvent(appId: String?, eventName: String?, bundle: Bundle?)

    /** The internal form with origin flags and a time; here it hands on to the plain one. */
    fun logEvent(origin: String?, name: String?, params: Bundle, flag1: Boolean, flag2: Boolean, timestamp: Long) =
        logEvent(origin, name, params)
}

/** A log channel of the service (messages to logcat). */
open class LogChannel {
    fun log(message: String) {
        Log.d("FA", message)
    }

    fun log(message: String, arg: Any?) {
        Log.d("FA", "$message: $arg")
    }
}

open class ServiceLog {
    @JvmField val channel = LogChannel()
}

open class BridgeServices(@JvmField val log: ServiceLog = ServiceLog()) {
    companion object {
        @JvmStatic
        fun checkInitialized(log: Any?) {
            if (log == null) throw IllegalStateException("Component not created")
        }
    }
}

/** The worker the service runs its tasks on (the main looper here). */
open class Worker {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }

    fun checkOnWorkerThread() {}
}

open class BridgeHost(@JvmField val services: BridgeServices?) {
    private val worker = Worker()

    fun getWorker(): Worker = worker
}

enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

enum class ConsentStatus(@JvmField val code: Char) {
    UNSET('-'), TCF('0'), API('1'), MANIFEST('2'), INITIALIZATION('3'), REMOTE_DEFAULT('4'), DENIED('d'), GRANTED('g');

    companion object {
        @JvmStatic
        fun fromCode(code: Char): ConsentStatus = values().firstOrNull { it.code == code } ?: UNSET

        @JvmStatic
        fun toCode(status: ConsentStatus): Char = status.code
    }
}

object ConfigFlags {
    /** How long a pending deep link is kept, in ms. */
    @JvmField val pendingUriTtl = "measurement.pending_uri_ttl"
}

open class MeasurementConfig {
    fun getLong(appId: String?, flag: String): Long = 3_600_000L
}

open class MeasurementPrefs {
    @JvmField val pendingUri = AtomicReference<String?>(null)
    @JvmField val pendingUriTime = AtomicLong(0L)
}

open class MeasurementRuntime {
    @JvmField val worker = Worker()
    @JvmField val prefs = MeasurementPrefs()
    @JvmField val config = MeasurementConfig()
    @JvmField var suppressed: Boolean = false

    fun isSuppressed(): Boolean = suppressed

    companion object {
        @JvmStatic
        fun verifyWorker(worker: Any?) {
            if (worker == null) throw IllegalStateException("Component not created")
        }

        @JvmStatic
        fun verifyComponent(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}
