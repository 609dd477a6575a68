/*
 * Stand-in for the KYC vendor SDK's workflow screen states, missing from the bundled copy: which
 * kind of module the workflow is showing, with the module it runs.
 */
package co.belrabex.hyperkyc.ui.models

import co.belrabex.hyperkyc.data.models.VideoStatementConfig
import co.belrabex.hyperkyc.data.models.WorkflowModule

sealed class WorkflowUIState {
    abstract val module: WorkflowModule

    data class FaceCapture(override val module: WorkflowModule) : WorkflowUIState()
    data class DocCapture(override val module: WorkflowModule) : WorkflowUIState()
    data class BarcodeCapture(override val module: WorkflowModule) : WorkflowUIState()
    data class NFCReader(override val module: WorkflowModule) : WorkflowUIState()
    data class WebView(override val module: WorkflowModule) : WorkflowUIState()
    data class VideoStatement(override val module: WorkflowModule, val vsConfig: VideoStatementConfig) : WorkflowUIState()
}
