/*
 * Stand-in for a library's request failure handed to an outcome callback.
 */
package errors

open class RequestException(message: String?) : Exception(message)
