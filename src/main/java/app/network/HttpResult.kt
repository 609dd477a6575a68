/*
 * Carries an HTTP outcome: status, body, optional error and retry hints; isSuccess accepts only
 * 200, 201, 202 and 304.
 */
package app.network

class HttpResult(
    val statusCode: Int,
    val payload: String?,
    val throwable: Throwable? = null,
    val retryAfterSeconds: Int? = null,
    val retryLimit: Int? = null,
) {
    val isSuccess: Boolean
        get() = statusCode == 200 || statusCode == 202 || statusCode == 304 || statusCode == 201
}
