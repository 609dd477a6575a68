/*
 * Suspends on waitForHyperSnapSDKInit, then starts the face capture flow after that wait returns.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.ui.models.WorkflowUIState

internal suspend fun HKWebCoreActivity.startFaceFlowAfterInit(faceUiState: WorkflowUIState.FaceCapture) {
    waitForHyperSnapSDKInit()
    startFaceFlow(faceUiState)
}
