/*
 * The outcome of a server call under the name the decoder base's request helpers give it: the
 * app's ApiResult, whose SuccessResponse carries the body and the session token and whose
 * ErrorResponse the server's error.
 */
package network

object ApiStatus {
    typealias SuccessResponse<T> = app.billing.SuccessResponse<T>
    typealias ErrorResponse = app.billing.ErrorResponse
}
