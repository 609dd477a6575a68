/*
 * Pushes a WebNativePayload into a WebView page by calling a script function with its JSON.
 */
package app.billing

import android.webkit.WebView
import kotlinx.serialization.json.Json

object WebBridge {
    val json = Json {
        ignoreUnknownKeys = true  // ignore fields not in your model
        coerceInputValues = true  // replace null with defaults
        explicitNulls = false
    }
    fun send(webView: WebView, payload: WebNativePayload) {
        val script = "window.receiveFromNative(${json.encodeToString(WebNativePayloadSerializer,payload)})"
        // Posting runs the script on the view's thread; the script result is ignored.
        webView.post { webView.evaluateJavascript(script) {} }
    }
}
