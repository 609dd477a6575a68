/*
 * Sends the request body to the face-match URL in the view model's config and returns the Boolean
 * that sendRequest gives back.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import if_.G_2

internal class FaceMatchRequest(
	private val viewModel: VideoStatementVM,
	private val requestBody: G_2,
) {

	suspend fun run(): Boolean {
		with(viewModel) {
			val faceMatchUrl = videoStatementConfig.faceMatchUrl
			return sendRequest(faceMatchUrl, requestBody, VideoStatementVM.RequestType.FACE_MATCH)
		}
	}
}
