/*
 * Suspending wrapper that passes the WebView workflow state unchanged to startWebViewModule.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.ui.models.WorkflowUIState

internal suspend fun HKWebCoreActivity.runWebViewModule(webViewUiState: WorkflowUIState.WebView) {
    startWebViewModule(webViewUiState)
}
