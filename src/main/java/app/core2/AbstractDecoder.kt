/*
 * Base of the repositories: runs one server call and turns its outcome into an ApiResult. A thrown
 * HttpException becomes an ErrorResponse with the error body the server sent (or its status line),
 * any other failure an ErrorResponse with the exception's message. The tournament entry states
 * (state.TournamentState, tournament.Disabled) share this root, as the decompiled types name it.
 */
package app.core2

import app.billing.ApiResult
import app.billing.ErrorResponse
import app.billing.SuccessResponse
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import retrofit2.HttpException

abstract class AbstractDecoder {

    suspend fun <T> runSuspendCatching(block: suspend () -> T): ApiResult<T> =
        try {
            SuccessResponse(block(), null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            ErrorResponse(errorBody(e))
        } catch (e: Exception) {
            ErrorResponse(unnamed.ErrorResponse(e.message ?: e.toString(), -1, e.javaClass.simpleName))
        }

    private fun errorBody(e: HttpException): unnamed.ErrorResponse {
        val text = e.response()?.errorBody()?.string()
        val body = text?.let { runCatching { errorJson.decodeFromString(unnamed.ErrorResponse.serializer(), it) }.getOrNull() }
        return body ?: unnamed.ErrorResponse(text?.takeIf { it.isNotBlank() } ?: e.message(), e.code(), null)
    }

    private companion object {
        val errorJson = Json { ignoreUnknownKeys = true }
    }
}
