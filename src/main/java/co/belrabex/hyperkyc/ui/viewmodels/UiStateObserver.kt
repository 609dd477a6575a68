/*
 * Calls K_2.e on the given scope. It then gives a new FaceStateEmitter, bound to this view model
 * and preview, to the preview's uiStateFlow through b.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import Pe.J_2
import Pe.K_2
import co.belrabex.hypersnapsdk.components.camera.HVFacePreview

internal class UiStateObserver(
	private val facePreview: HVFacePreview,
	private val viewModel: VideoStatementVM,
) {

	suspend fun run(scope: J_2) {
		K_2.e(scope)
		facePreview.uiStateFlow.b(
			FaceStateEmitter(viewModel, facePreview)
		)
	}
}
