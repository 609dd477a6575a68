/*
 * Stand-ins for Firebase Crashlytics internals under R8's names: I0_2 is the report's custom key
 * holder (h replaces the internal keys), h0_2 the controller (b the app id set at start, i its
 * logger; d checks the logger exists; g0 whether a level logs).
 */
package D7

import android.util.Log

open class I0_2 {
    @JvmField var keys: Map<String, Any?>? = null

    fun h(newKeys: Map<String, Any?>?) {
        keys = newKeys
    }
}

open class CrashlyticsLog {
    fun g0(level: Int): Boolean = Log.isLoggable("FirebaseCrashlytics", level)
}

open class h0_2 {
    @JvmField var b: String? = null
    @JvmField val i: CrashlyticsLog = CrashlyticsLog()

    companion object {
        @JvmStatic
        fun d(log: Any?) {
            if (log == null) throw IllegalStateException("Component not created")
        }
    }
}
