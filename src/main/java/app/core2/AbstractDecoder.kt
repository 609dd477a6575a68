/*
 * Base of the repositories: runs one server call and turns its outcome into an ApiResult. A call
 * may return its body or Retrofit's Response; a Response is unwrapped to its body, and one that
 * failed becomes an ErrorResponse like a thrown HttpException: with the error body the server sent
 * (errorMessage, statusCode, errorType), or else its status. Any other failure becomes an
 * ErrorResponse with the exception's message. runSuspendForResult also hands on the session token
 * the server sends in its Authorization header. safeApiCall and execute are the names other
 * callers give runSuspendCatching. The tournament entry states (state.TournamentState,
 * tournament.Disabled) share this root, as the decompiled types name it.
 */
package app.core2

import app.billing.ApiResult
import app.billing.ErrorResponse
import app.billing.SuccessResponse
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import retrofit2.Response

abstract class AbstractDecoder {

    suspend fun <T> runSuspendCatching(block: suspend () -> T): ApiResult<T> = call(block, false)

    suspend fun <T> runSuspendForResult(block: suspend () -> T): ApiResult<T> = call(block, true)

    suspend fun <T> safeApiCall(block: suspend () -> T): ApiResult<T> = call(block, false)

    suspend fun <T> execute(block: suspend () -> T): ApiResult<T> = call(block, false)

    // A Response's body takes the place of the Response itself, so T is then the body's type.
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(block: suspend () -> T, withToken: Boolean): ApiResult<T> =
        try {
            when (val value = block()) {
                is Response<*> ->
                    if (value.isSuccessful) {
                        val token = if (withToken) value.headers()["Authorization"]?.removePrefix("Bearer ") else null
                        SuccessResponse(value.body() as T, token)
                    } else {
                        ErrorResponse(errorBody(value))
                    }
                else -> SuccessResponse(value, null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            ErrorResponse(e.response()?.let { errorBody(it) } ?: unnamed.ErrorResponse(e.message(), e.code(), null))
        } catch (e: Exception) {
            ErrorResponse(unnamed.ErrorResponse(e.message ?: e.toString(), -1, e.javaClass.simpleName))
        }

    private fun errorBody(response: Response<*>): unnamed.ErrorResponse {
        val text = response.errorBody()?.string()
        val body = text?.let { runCatching { errorJson.decodeFromString(unnamed.ErrorResponse.serializer(), it) }.getOrNull() }
        return body ?: unnamed.ErrorResponse(text?.takeIf { it.isNotBlank() } ?: response.message(), response.code(), null)
    }

    private companion object {
        val errorJson = Json { ignoreUnknownKeys = true }
    }
}
