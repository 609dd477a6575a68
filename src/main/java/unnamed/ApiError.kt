/*
 * The name under which the user repository builds its own error bodies: unnamed.ErrorResponse.
 */
package unnamed

typealias ApiError = ErrorResponse
