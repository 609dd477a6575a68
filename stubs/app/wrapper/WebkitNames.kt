/*
 * Stand-ins for androidx.webkit classes that R8 moved beside the wrapper: the JavaScript reply
 * proxy over its boundary object, and the WebView feature flags. There is no WebView provider on
 * this host, so no provider feature is supported.
 */
package app.wrapper

open class JsReplyProxy(@JvmField val boundary: Any?)

enum class Features(@JvmField val featureName: String) {
    MESSAGE_PAYLOAD("WEB_MESSAGE_ARRAY_BUFFER");

    fun isSupportedByWebView(): Boolean = false
}
