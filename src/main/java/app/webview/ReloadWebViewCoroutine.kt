/*
 * Reloads the WebView in webViewRef if one is set, then clears loadingState.
 */
package app.webview

import android.webkit.WebView
import y0.c0_2

public fun reloadWebView(
    webViewRef: c0_2<WebView?>,
    loadingState: c0_2<Boolean>
) {
    webViewRef.value?.reload()
    loadingState.value = false
}
