/*
 * Helpers the decoder base (app.core2.BaseValueDecoder) calls: the server's error as the app's
 * ErrorInfo (from an unsuccessful response, or from a failure thrown on the way), and a network
 * image of a story that forwards taps.
 */
package common

import androidx.compose.foundation.clickable
import app.battle.challenge.ProfileImageKind
import coil.compose.AsyncImage
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import unnamed.ErrorInfo

object UiHelpers {
    private val errorJson = Json { ignoreUnknownKeys = true }

    /**
     * The error the server sent with an unsuccessful response: its body when it is one already or
     * JSON text of one. Any other body throws, and the caller falls back to a generic message.
     */
    @JvmStatic
    fun parseErrorBody(response: Rf.N_2<*>): ErrorInfo = when (val body = response.b) {
        is ErrorInfo -> body
        is String -> errorJson.decodeFromString(ErrorInfo.serializer(), body)
        else -> throw IllegalStateException("No error body in the response (status ${response.a.d})")
    }

    /** A failure without a server answer: its message, an HTTP status when there was one, else -1. */
    @JvmStatic
    fun toErrorInfo(e: Throwable): ErrorInfo =
        if (e is HttpException) ErrorInfo(e.message(), e.code(), null)
        else ErrorInfo(e.message ?: e.toString(), -1, e.javaClass.simpleName)

    @JvmStatic
    fun NetworkImage(
        modifier: K0.r_2,
        url: String?,
        contentScale: g1.k_2,
        imageType: ProfileImageKind,
        onClick: Function0<*>?,
        composer: y0.m?,
        changed: Int,
        defaults: Int
    ) {
        AsyncImage(
            model = url,
            contentDescription = imageType.name,
            modifier = modifier.clickable { onClick?.invoke() },
            contentScale = contentScale
        )
    }
}
