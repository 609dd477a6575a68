/*
 * Suspends on waitForHyperSnapSDKInit, then starts the document capture flow after that wait
 * returns.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.ui.models.WorkflowUIState

internal suspend fun HKWebCoreActivity.startDocFlowAfterInit(docUiState: WorkflowUIState.DocCapture) {
    waitForHyperSnapSDKInit()
    startDocFlow(docUiState)
}
