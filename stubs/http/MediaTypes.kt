/*
 * Stand-ins for OkHttp's media type and request body under the readable names the KYC SDK's video
 * statement gives them: GameDetailViewModel.get parses a media type, SpeechRequestBody is a
 * request body.
 */
package http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object GameDetailViewModel {
    fun get(mediaType: String): MediaType = mediaType.toMediaType()
}

typealias SpeechRequestBody = okhttp3.RequestBody
