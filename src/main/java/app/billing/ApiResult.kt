/*
 * The outcome of one server call as the repositories hand it to the view models: SuccessResponse
 * with the data (and a token, where the server sends one) or ErrorResponse with the error body.
 */
package app.billing

sealed interface ApiResult<out T>
