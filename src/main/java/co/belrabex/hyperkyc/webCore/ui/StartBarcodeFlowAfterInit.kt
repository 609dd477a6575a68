/*
 * Suspends on waitForHyperSnapSDKInit and only afterwards starts the barcode capture flow with the
 * given state.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.ui.models.WorkflowUIState

internal suspend fun HKWebCoreActivity.startBarcodeFlowAfterInit(barcodeUiState: WorkflowUIState.BarcodeCapture) {
    waitForHyperSnapSDKInit()
    startBarcodeFlow(barcodeUiState)
}
