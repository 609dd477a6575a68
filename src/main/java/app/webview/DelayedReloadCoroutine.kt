package app.webview

import Pe.Z0_2
import android.webkit.WebView
import y0.c0_2

public suspend fun delayedReload(
    webViewRef: c0_2<WebView?>,
    loadingState: c0_2<Boolean>
) {
    Z0_2.b(1000L) {
        reloadWebView(webViewRef, loadingState)
    }
}
