/*
 * Reloads the activity's web view, and does nothing while webView is null.
 */
package co.belrabex.hyperkyc.webCore.ui

internal fun HKWebCoreActivity.reloadWebView() {
    webView?.reload()
}
