/*
 * Sends the request body to the liveness URL in the view model's config, tagged LIVENESS, and
 * returns sendRequest's Boolean result.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import if_.G_2

internal class LivenessRequest(
	private val viewModel: VideoStatementVM,
	private val requestBody: G_2,
) {

	suspend fun run(): Boolean {
		with(viewModel) {
			val livenessUrl = videoStatementConfig.livenessUrl
			return sendRequest(livenessUrl, requestBody, VideoStatementVM.RequestType.LIVENESS)
		}
	}
}
