/*
 * Reacts to each face state from the preview by updating shared view-model fields. Detected
 * cancels the pending timeout and takes a picture until a selfie exists. NotDetected arms a
 * timeout. FaceCapture records the image and launches the liveness and face-match calls.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import Pe.O_2
import Pe.a0_2
import Se.i_2
import co.belrabex.hypersnapsdk.components.camera.HVFacePreview
import co.belrabex.hypersnapsdk.components.camera.model.FaceStateUIFlow
import java.util.Timer

internal class FaceStateEmitter(
	private val viewModel: VideoStatementVM,
	private val facePreview: HVFacePreview,
) : i_2<FaceStateUIFlow> {

	override suspend fun emit(value: FaceStateUIFlow) {
		with(viewModel) {
			when (value) {
				is FaceStateUIFlow.Detected -> {
					if (shouldListenForFaceDetection) {
						faceDetectionTimer?.cancel()
						// A timeout that has already fired keeps the pass flag from being set.
						if (!isFaceDetectionTimedOut) isFaceDetectionPass = true
						if (!isSelfieCaptured) facePreview.clickPicture()
					}
				}

				is FaceStateUIFlow.NotDetected -> {
					if (isFaceDetectionEnabled() && shouldListenForFaceDetection) {
						faceDetectionTimer?.cancel()
						faceDetectionTimer = Timer()
						faceDetectionTimer?.schedule(
							FaceDetectionTimeoutTask(viewModel),
							getFaceDetectionTimeout()
						)
					}
				}

				is FaceStateUIFlow.FaceCapture -> {
					isSelfieCaptured = true
					// Only the first statement's capture becomes the reference image, and a null
					// URI is stored as an empty string.
					if (isFirstStatement) refImageUri = value.fullImageUri ?: ""
					value.fullImageUri?.let { addImage(it) }
					O_2.u(a0_2.a) {
						makeLivenessAPICall(value.fullImageUri ?: "")
						makeFaceMatchAPICall(value.fullImageUri ?: "")
					}
				}

				FaceStateUIFlow.CameraClosed -> {}
			}
		}
	}
}
