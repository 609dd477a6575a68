/*
 * Status-code exception with optional response text and retry seconds; its message is null.
 */
package app.network2

class ApiException(
    val statusCode: Int,
    val response: String? = null,
    val retryAfterSeconds: Int? = null,
) : Exception()
