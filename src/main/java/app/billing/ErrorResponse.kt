/*
 * Wraps an unnamed.ErrorResponse as the error case of ApiResult. It is typed Nothing so it fits
 * any ApiResult<T>.
 */
package app.billing

import kotlinx.serialization.Serializable

@Serializable(with = ErrorResponseSerializer::class)
data class ErrorResponse(
    val errorResponse: unnamed.ErrorResponse
): ApiResult<Nothing> {

    override fun toString(): String = "Error(errorResponse=$errorResponse)"
}
