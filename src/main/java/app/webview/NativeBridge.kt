/*
 * Receives JSON messages posted by a web page and dispatches them by their action field. Page
 * changes, readiness and error signals go to the constructor callbacks, and purchase and selection
 * events go to d_2.b().e. Requests for the auth token, dimensions or gems data are answered by
 * sending a WebNativePayload back to the same WebView through WebBridge.send. Messages that fail
 * to decode are dropped.
 */
package app.webview

import Jf.d_2
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.billing.AuthDimensions
import app.billing.AuthTokenPayload
import app.billing.WebBridge
import app.billing.WebNativePayload
import app.callbacks.ErrorCallback
import app.event.BuyGemsData
import app.event.PageChangeData
import app.event.PlayerSelectedEvent
import app.ui4.MultiLambda
import app.util.Helpers

class NativeBridge(
    val webView: WebView,
    val dashboard: String?,
    val dimensionInPixels: AuthDimensions,
    val playerToken: String?,
    val urlContentLoaded: () -> Unit,
    val onPageChanged: (PageChangeData) -> Unit,
    val onWebError: ErrorCallback
) {
    /**
     * Decodes incoming payloads and also encodes the dimensions reply; the auth token reply is
     * encoded with WebBridge.json instead.
     */
    val json = Helpers.buildJsonConfig(MultiLambda(13))

    /**
     * This method is exposed to page JavaScript, and WebView calls it on its own background
     * thread, not the main thread.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        val nativePayload = runCatching { json.decodeFromString<WebNativePayload>(message) }.getOrNull() ?: return
        val type = nativePayload.action
        val data = nativePayload.data
        when (type) {
            "PAGE_CHANGE" -> {
                // A null data field makes data!! throw inside runCatching, so the message is
                // ignored just like malformed JSON.
                val pageChangeData = runCatching { json.decodeFromString<PageChangeData>(data!!) }.getOrNull() ?: return
                onPageChanged(pageChangeData)
            }

            "REQUEST_AUTH_TOKEN" ->
                runCatching {
                    // With a null dashboard nothing is sent; otherwise the reply carries the
                    // dashboard string together with the pixel dimensions.
                    dashboard?.let {
                        WebBridge.send(
                            webView = webView,
                            payload = WebNativePayload(
                                action = "AUTH_TOKEN",
                                data = WebBridge.json.encodeToString(
                                    AuthTokenPayload(
                                        it,
                                        dimensionInPixels
                                    )
                                )
                            )
                        )
                    }
                }

            "BUY_GEMS" ->
                runCatching {
                    // Only productId is carried into the new event, and runCatching swallows any
                    // decode failure.
                    val buyGems = json.decodeFromString<BuyGemsData>(data!!)
                    d_2.b().e(BuyGemsData(buyGems.productId))
                }

            "REQUEST_DIMENSIONS" ->
                runCatching {
                    WebBridge.send(
                        webView = webView,
                        payload = WebNativePayload(
                            action = "PLAYER_DIMENSIONS",
                            data = json.encodeToString<AuthDimensions>(dimensionInPixels)
                        )
                    )
                }

            "REQUEST_GEMS_DATA" ->
                runCatching {
                    WebBridge.send(
                        webView = webView,
                        payload = WebNativePayload(
                            action = "GEMS_DATA",
                            data = playerToken
                        )
                    )
                }

            "PLAYER_READY" -> urlContentLoaded()

            "PLAYER_SELECTED" -> d_2.b().e(PlayerSelectedEvent)

            "WEBVIEW_LOG" -> {}

            "WEBVIEW_ERROR" -> onWebError()

            else -> {}
        }
    }
}
