/*
 * The server's error body under the name some handlers and the request helper give it.
 */
package unnamed

typealias ErrorInfo = ErrorResponse
