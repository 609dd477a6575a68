/*
 * Stand-ins for the attribution SDK's internals as SwitchTask kind 23 (its init task) names them:
 * the SDK instance with its state (its logger is app.tracking.AnalyticsBridge's), utilities,
 * device info, the event batch manager, the foreground tracker, the install-referrer tracker and
 * the session manager. There is no attribution server on this host: nothing is sent, batches and
 * sessions stay on the device.
 */
package app.attribution

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import app.attributionconfig.AttributionConfig
import app.tracking.AnalyticsBridge

class AttributionSdk(@JvmField val application: Application, @JvmField val config: AttributionConfig) {
    @JvmField var initialized = false
    @JvmField var firstLaunch = false
    @JvmField var deviceInfo: DeviceInfo? = null
    @JvmField var sessionManager: SessionManager? = null

    fun getPrefs(): SharedPreferences = application.getSharedPreferences("singular-pref-session", 0)

    companion object {
        /** The SDK's logger (the same one the install-referrer report uses). */
        @JvmField val logger = AnalyticsBridge.logger
        @JvmField var instance: AttributionSdk? = null

        /** Starts the SDK once for the app: its init task (SwitchTask kind 23) runs on the caller's thread. */
        @JvmStatic
        fun init(application: Application, config: AttributionConfig) {
            val sdk = instance?.takeIf { it.application === application } ?: AttributionSdk(application, config).also { instance = it }
            app.futures.SwitchTask(23, sdk, sdk).run()
            // The same SDK under its R8 name, with the keys its referrer links are signed with.
            Xb.L_2.q = Xb.L_2(Xb.L_2.Keys(config.apiKey, config.secret))
        }
    }
}

object AttributionUtils {
    @JvmField var extraIdentifier: String? = null
}

/** What the SDK reports about the device and the app. */
class DeviceInfo(context: Context, limitIdentifiers: Boolean?, @JvmField val firstLaunch: Boolean) {
    @JvmField var customUserId: String? = null
    @JvmField val packageName: String = context.packageName
    @JvmField val osVersion: String = Build.VERSION.RELEASE ?: ""
    @JvmField val model: String = Build.MODEL ?: ""
    @JvmField val limitIdentifiers: Boolean = limitIdentifiers ?: false
}

/** Collects events in batches; started once. */
class BatchManager private constructor() {
    @Volatile var started = false
        private set

    fun start() { started = true }

    companion object {
        private val instance = BatchManager()

        @JvmStatic fun getInstance() = instance
    }
}

/** Counts the started activities of the SDK's application, so it knows when the app is in front. */
class ForegroundTracker private constructor() : Application.ActivityLifecycleCallbacks {
    private var started = 0
    private var registered: Application? = null

    val inForeground get() = started > 0

    fun register(sdk: AttributionSdk) {
        if (registered === sdk.application) return
        registered?.unregisterActivityLifecycleCallbacks(this)
        sdk.application.registerActivityLifecycleCallbacks(this)
        registered = sdk.application
    }

    override fun onActivityStarted(activity: Activity) { started++ }

    override fun onActivityStopped(activity: Activity) { if (started > 0) started-- }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val instance = ForegroundTracker()

        @JvmStatic fun getInstance() = instance
    }
}

/** The install referrer: there is no store on this host, so a fetch finds none. */
class ReferrerTracker private constructor() {
    private var context: Context? = null
    @JvmField var referrer: String? = null
    @JvmField var fetched = false

    fun attach(context: Context) { this.context = context.applicationContext ?: context }

    fun fetch() {
        if (context == null) return
        referrer = null
        fetched = true
    }

    companion object {
        private val instance = ReferrerTracker()

        @JvmStatic fun getInstance() = instance
    }
}

/** The SDK's session: it starts when the manager is made and is kept in the SDK's preferences. */
class SessionManager(sdk: AttributionSdk) {
    @JvmField val sessionId: Long = System.currentTimeMillis()

    init {
        sdk.getPrefs().edit().putLong("session_id", sessionId).apply()
    }
}
