/*
 * Waits one second, then reloads the WebView held in webViewRef and clears loadingState; the class
 * wraps this as a coroutine body that takes a scope.
 */
package app.webview

import kotlinx.coroutines.delay
import android.webkit.WebView
import y0.c0_2

public suspend fun delayedReload(
    webViewRef: c0_2<WebView?>,
    loadingState: c0_2<Boolean>
) {
    delay(1000L)
    reloadWebView(webViewRef, loadingState)
}

/** delayedReload as the job a callback launches (DeferredAction kind 12). */
class DelayedReloadCoroutine(private val webViewRef: c0_2<*>, private val loadingState: c0_2<Boolean>) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * webViewRef is stored as c0_2<*> and cast back to c0_2<WebView?> on each run.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        delayedReload(webViewRef as c0_2<WebView?>, loadingState)
}
