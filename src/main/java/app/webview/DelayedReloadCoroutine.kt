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
