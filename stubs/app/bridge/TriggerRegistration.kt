/*
 * Stand-ins for the measurement service's trigger registration as TypedHolder kind 0 names it: the
 * registration state (pending triggers, the retry delay and its runner), the component registry
 * (settings and app info), the feature flag that allows retries, the log with its levels, the
 * log-argument wrapper, and the runner that retries after a delay on the main looper.
 */
package app.bridge

import android.os.Handler
import android.os.Looper
import android.util.Log

class TriggerEntry(@JvmField val uri: String)

object FeatureFlags {
    @JvmField val registerTriggerRetry = "measurement.rb.attribution.retry_disposition"
}

class ServiceSettings {
    private val enabled = HashSet<String>()

    fun isEnabled(appId: String?, flag: String): Boolean = flag in enabled

    fun enable(flag: String) {
        enabled += flag
    }
}

class AppInfo(private val id: String) {
    fun appId(): String = id
}

class ComponentRegistry(private val info: AppInfo) {
    @JvmField val settings = ServiceSettings()

    fun appInfo(): AppInfo = info
}

/** Log arguments as the service wraps them (here the values themselves). */
object NoArgs {
    /** The warning channel, as the install-referrer request (SwitchTask kind 5) logs to it. */
    @JvmField val warning = LevelLog(Log.WARN)

    @JvmStatic
    fun wrap(value: Any?): Any? = value
}

class LevelLog(private val level: Int) {
    fun log(message: String) = Log.println(level, "FA", message)
    fun log(message: String, value: Any?) = Log.println(level, "FA", "$message: $value")
    fun logValue(message: String, value: Any?) = Log.println(level, "FA", "$message: $value")
    fun logPair(message: String, a: Any?, b: Any?) = Log.println(level, "FA", "$message: $a, $b")
    fun logTriple(message: String, a: Any?, b: Any?, c: Any?) = Log.println(level, "FA", "$message: $a, $b, $c")
}

class ConsentLogger {
    @JvmField val error = LevelLog(Log.ERROR)
    @JvmField val warning = LevelLog(Log.WARN)

    /** The service's worker runs everything on the calling thread here. */
    fun checkOnWorkerThread() {}
}

class ConsentEvents(@JvmField val registry: Any) {
    @JvmField var registering = false
    @JvmField var retryDelaySeconds = 1
    @JvmField var retryRunner: DelayedRunner? = null
    private val pending = ArrayList<TriggerEntry>()
    private val log = ConsentLogger()

    /** The service hub this consent component belongs to (a ConsentManager). */
    @JvmField var runtime: Any? = null
    @JvmField var interceptor: InterceptorHandle? = null
    @JvmField var measurementEnabled = true
    @JvmField var enabledFromApi = false

    fun checkOnWorkerThread() {}

    fun checkStarted() {}

    fun setEnabled(enabled: Boolean, fromApi: Boolean) {
        measurementEnabled = enabled
        enabledFromApi = fromApi
    }

    fun assertState() {}

    fun finishRegistration() {
        registering = false
    }

    fun logger(): ConsentLogger = log

    fun pendingTriggers(): MutableList<TriggerEntry> = pending
}

/** Re-runs registration after a delay (kind 0: trigger registration). */
class DelayedRunner(@JvmField val events: ConsentEvents, @JvmField val registry: ComponentRegistry, @JvmField val kind: Int) {
    private val handler = Handler(Looper.getMainLooper())

    fun schedule(delayMs: Long) {
        handler.postDelayed({ events.registering = true }, delayMs)
    }
}
