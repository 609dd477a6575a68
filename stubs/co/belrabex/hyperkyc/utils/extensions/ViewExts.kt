/*
 * Stand-ins for KYC vendor SDK extension helpers missing from the bundled copy (its utils/extensions
 * package): dp to pixel conversion, the secure-window flag, a web view's teardown, the web core
 * page from the app's assets, and JSON helpers (an object as a map, a value by dotted path).
 */
package co.belrabex.hyperkyc.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.util.TypedValue
import android.view.WindowManager
import android.webkit.WebView
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import org.json.JSONArray
import org.json.JSONObject

/** [dp] in pixels on this device's screen. */
internal fun getDp(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

internal fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/** Keeps the activity's window out of screenshots and the recent-apps preview. */
internal fun Activity.makeSecure() {
    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
}

/** Stops the page, detaches the web view from its parent and destroys it. */
internal fun WebView.forceDestroy() {
    stopLoading()
    (parent as? android.view.ViewGroup)?.removeView(this)
    removeAllViews()
    destroy()
}

/** The web core page shipped in the app's assets; the remote config names its version. */
internal fun AssetManager.loadHtmlFromAssets(remoteConfig: HSRemoteConfig): String {
    val name = remoteConfig.webCoreVersion?.let { "web_core/index_$it.html" } ?: "web_core/index.html"
    return open(name).bufferedReader().use { it.readText() }
}

/** The object as a map, nested objects and arrays as maps and lists, JSON null as null. */
internal fun JSONObject.toMap(): Map<String, Any?> =
    keys().asSequence().associateWith { unwrapJson(get(it)) }

private fun unwrapJson(value: Any?): Any? = when (value) {
    is JSONObject -> value.toMap()
    is JSONArray -> (0 until value.length()).map { unwrapJson(value.get(it)) }
    JSONObject.NULL -> null
    else -> value
}

/** The value at a dotted path ("details.statements") of a JSON object text, as text; null if absent. */
internal fun extractJsonValue(json: String?, path: String): String? {
    var current: Any? = runCatching { JSONObject(json ?: return null) }.getOrNull() ?: return null
    for (key in path.split('.')) {
        current = (current as? JSONObject)?.opt(key) ?: return null
    }
    return current?.toString()
}
