/*
 * WebViewClient that reports finished page loads and turns navigations to exit URLs into a
 * callback that carries their data query parameter.
 */
package app.webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class PageLoadWebViewClient(
    val onPageLoadComplete: (WebView?) -> Unit,
    val onExitWebView: (String) -> Unit,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageLoadComplete(view)
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
    }

    /**
     * Returning true stops WebView from loading the URL. For example, a URL containing "exit" with
     * ?data=abc calls onExitWebView("abc") and returns true, while a URL without the data
     * parameter, or any other URL, gets the default handling. A null request or URL also returns
     * true.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.toString()?.let { url ->
            if (url.contains("exit") && url.contains("data")) {
                val data = Uri.parse(url).getQueryParameter("data")
                    ?: return super.shouldOverrideUrlLoading(view, request)
                onExitWebView(data)
            } else {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        return true
    }
}
