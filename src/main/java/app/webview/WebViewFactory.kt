/*
 * Builds a full-screen WebView with JavaScript and DOM storage on and a transparent background.
 * Load events go through PageLoadWebViewClient, progress through ChromeWebViewClient, and page
 * messages through a NativeBridge named AndroidNativeBridge. The shared loadingState flag is
 * cleared when a page finishes loading. The new view is handed to onCreated and then stored in
 * webViewRef, which is where reloadWebView reads it from.
 */
package app.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import app.billing.AuthDimensions
import app.callbacks.ErrorCallback
import app.event.PageChangeData
import y0.c0_2
import y0.h0_2

public class WebViewFactory(
    val url: String?,
    val dimensions: AuthDimensions,
    val token: String?,
    val urlContentLoaded: () -> Unit,
    val onPageChanged: (PageChangeData) -> Unit,
    val onCreated: (WebView) -> Unit,
    val onPageLoadComplete: (WebView) -> Unit,
    val onExitWebView: (String) -> Unit,
    val onLoadError: (String) -> Unit,
    val loadingState: c0_2<Boolean>,
    val errorState: c0_2<Boolean>,
    val onReload: (WebView) -> Unit,
    val chromeState: h0_2,
    val webViewRef: c0_2<WebView?>
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            loadData("html", "text/html", null)
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = false
                displayZoomControls = false
                setCacheMode(WebSettings.LOAD_DEFAULT)
                // A secure page may not load plain-HTTP resources.
                setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
                setRenderPriority(WebSettings.RenderPriority.HIGH)
            }
            // Zero is fully transparent, so whatever lies behind the view shows through.
            setBackgroundColor(0)
            // Clears the loading flag first, then forwards the view only when it is non-null.
            webViewClient = PageLoadWebViewClient(
                { loadingState.value = false; if (it != null) onPageLoadComplete(it) },
                onExitWebView
            )
            webChromeClient = ChromeWebViewClient(
                chromeState,
                loadingState
            )
            // Page JavaScript reaches the bridge as window.AndroidNativeBridge, and the bridge's
            // dashboard value is this factory's url.
            addJavascriptInterface(
                NativeBridge(
                    webView = this,
                    dashboard = this@WebViewFactory.url,
                    dimensionInPixels = dimensions,
                    playerToken = token,
                    urlContentLoaded = urlContentLoaded,
                    onPageChanged = onPageChanged,
                    onWebError = ErrorCallback(errorState, 17)
                ),
                "AndroidNativeBridge"
            )
            onCreated(this)
            // This is set last, after onCreated, so reloadWebView finds this instance.
            webViewRef.value = this
        }
    }
}
