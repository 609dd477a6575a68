/*
 * Keeps one hidden, process-wide WebView that loads the web core page from assets and, once the
 * page finishes loading, runs a JavaScript prefetch call for the given app and workflow.
 * getInstance creates the single holder on first use. startWebCoreCaching builds the WebView only
 * when none exists, so repeated calls reuse it. closeWebView destroys it on the main thread and
 * clears the reference, so a later start builds a fresh one. The page reports completion through
 * the PrefetchJSInterface bridge, which only logs.
 */
package co.belrabex.hyperkyc.data.network

import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.forceDestroy
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.loadHtmlFromAssets
import co.belrabex.hyperlogger.HyperLogger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class OffScreenWebView {

    companion object {
        /**
         * Set by the first getInstance call and returned on every later call.
         */
        private var instance: OffScreenWebView? = null

        internal fun getInstance(): OffScreenWebView {
            return instance ?: OffScreenWebView().also {
                instance = it
            }
        }
    }

    private var _webView: WebView? = null
    internal val webView: WebView? get() = _webView
    /**
     * Wraps the application context that the WebView was built with, and its base context can be
     * swapped without rebuilding the WebView. It still holds the last wrapper after closeWebView.
     */
    var mutableContext: MutableContextWrapper? = null
        private set

    internal inner class PrefetchJSInterface {
        /**
         * Page script reaches this as window.PrefetchJSInterface.onWebSDKPrefetchDone, the
         * callback handed to prefetch.
         */
        @JavascriptInterface
        fun onWebSDKPrefetchDone() {
            logDebug("prefetchWebSDK(): webSDK's internal prefetch done ")
        }
    }

    /**
     * For example, appId a'b becomes 'a\'b'. Backslashes are doubled first, so the backslash added
     * before a quote is not doubled again.
     */
    private fun getWebSDKPrefetchJS(appId:String,workflowId:String): String {
        // Escape the values so they cannot break out of the single-quoted JS strings
        val safeAppId = appId.replace("\\", "\\\\").replace("'", "\\'")
        val safeWorkflowId = workflowId.replace("\\", "\\\\").replace("'", "\\'")
        return """
            HyperKYCModule.prefetch(
                '$safeAppId', 
                '$safeWorkflowId',
                () => {
                    window.PrefetchJSInterface.onWebSDKPrefetchDone();
                }
            )
        """.trimIndent()
    }

    internal fun closeWebView() {
        logDebug("closeWebView() called ")
        // The reference is cleared before the queued destroy, so startWebCoreCaching can
        // build again at once; runCatching contains a failed destroy.
        val oldWebView = _webView
        _webView = null
        MainScope().launch {
            runCatching {
                oldWebView?.forceDestroy()
            }
        }
    }

    internal fun startWebCoreCaching(
        context: Context,
        appId:String,
        workflowId:String,
        remoteConfig: HSRemoteConfig
    ) {
        // While a WebView is alive, a call with different appId or workflowId is ignored.
        if (_webView == null) {
            // Uses the application context so the WebView never holds a caller's Activity.
            val wrapper = MutableContextWrapper(context.applicationContext)
            mutableContext = wrapper
            val webView = WebView(wrapper)
            val settings = webView.settings
            webView.webViewClient = object : WebViewClient() {
                // Runs the prefetch only after the web core script has loaded, since it calls
                // HyperKYCModule.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    logDebug("prefetchWebSDK(): webCore.min.js fetched successfully ")
                    webView.evaluateJavascript(
                        getWebSDKPrefetchJS(
                            appId,
                            workflowId
                        )
                    ) {
                        logDebug("prefetchWebSDK(): webSDK's internal prefetch called ")
                    }
                }
            }
            // The name must match window.PrefetchJSInterface in the prefetch script.
            webView.addJavascriptInterface(PrefetchJSInterface(), "PrefetchJSInterface")
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
            }
            val webCoreContents =
                context.assets.loadHtmlFromAssets(remoteConfig)
            // The https base URL gives the inline HTML an origin for resolving relative references
            // and scoping storage. The history URL is left null.
            webView.loadDataWithBaseURL(
                "https://android_asset/web_core",
                webCoreContents,
                "text/html",
                "UTF-8",
                null
            )
            _webView = webView
        }
    }

}

// Logs to HyperLogger and, in debug builds of the SDK's own apps, to logcat as well.
private inline fun Any.logDebug(message: String) {
    HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "${logTag()} - $message")
    if (!isRelease()) {
        // Reads the host app's package name by reflection. Any failure yields an empty string,
        // which fails the contains check, so nothing is printed.
        val packageName = runCatching {
            (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                .invoke(null) as Application).packageName
        }.getOrDefault("")
        if (isDebug() && packageName.contains("co.belrabex")) {
            Log.println(Log.DEBUG, logTag(), message)
        }
    }
}

// Simple name of the calling class, without anonymous class suffixes.
private inline fun Any.logTag(): String {
    // Falls back to this object's canonical name, then N/A, when no caller frame is found.
    var tag = Throwable().stackTrace.getOrNull(0)?.className?.substringAfterLast('.')
        ?: javaClass.canonicalName ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    return tag
}
