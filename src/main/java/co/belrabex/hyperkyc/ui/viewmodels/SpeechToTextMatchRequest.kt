/*
 * Sends the request body to the speech-to-text match URL in the view model's config, tagged
 * SPEECH_TO_TEXT_MATCH, and returns the Boolean that sendRequest produces.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import if_.O_2

internal class SpeechToTextMatchRequest(
	private val viewModel: VideoStatementVM,
	private val requestBody: O_2,
) {

	suspend fun run(): Boolean {
		with(viewModel) {
			val speechToTextMatchUrl = videoStatementConfig.speechToTextMatchUrl
			return sendRequest(
				speechToTextMatchUrl,
				requestBody,
				VideoStatementVM.RequestType.SPEECH_TO_TEXT_MATCH
			)
		}
	}
}
