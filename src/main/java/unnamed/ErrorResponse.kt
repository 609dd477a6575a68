/*
 * Serializable error body with a message and status code; errorType defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val errorMessage: String,
    val statusCode: Int,
    val errorType: String? = null
) {
    /** The message under the name the error handlers read it by. */
    val message: String get() = errorMessage
}
