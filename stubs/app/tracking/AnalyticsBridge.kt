/*
 * Stand-in for the attribution SDK (Singular) as the install-referrer report reaches it
 * (readable decompiled names; SwitchTask names the same SDK app.attribution.AttributionSdk):
 * whether it is initialized, its logger, and sending a custom event. Nothing on this host starts
 * it is initialized once MainActivity has started it (AttributionSdk.init); it has no server here,
 * so sent events are only kept.
 */
package app.tracking

import android.util.Log
import org.json.JSONObject

object AnalyticsBridge {
    @JvmField val logger = SdkLogger()

    /** Events handed to the SDK, in order. */
    val sentEvents = ArrayList<JSONObject>()

    @JvmStatic
    fun isInitialized(): Boolean = app.attribution.AttributionSdk.instance?.initialized == true

    @JvmStatic
    fun sendEvent(event: JSONObject) {
        sentEvents.add(event)
    }

    /** A custom event with its attributes as JSON text (none when null). */
    @JvmStatic
    fun logEvent(name: String, attributesJson: String?) {
        sendEvent(JSONObject().put("name", name).put("attributes", attributesJson?.let { JSONObject(it) } ?: JSONObject()))
    }

    class SdkLogger {
        fun warn(message: String) {
            Log.w("Singular", message)
        }

        fun error(message: String, error: Throwable) {
            Log.e("Singular", message, error)
        }

        fun debug(message: String) {
            Log.d("Singular", message)
        }

        fun info(message: String) {
            Log.i("Singular", message)
        }
    }
}
