/*
 * Non-suspending wrapper that passes the NFC reader state directly to startNFCFlow.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.ui.models.WorkflowUIState

internal fun HKWebCoreActivity.runNfcModule(nfcUiState: WorkflowUIState.NFCReader) {
    startNFCFlow(nfcUiState)
}
