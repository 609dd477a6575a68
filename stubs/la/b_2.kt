/*
 * Stand-in for the form-posting client's server failure under R8's name (la.b_2): a 5xx answer,
 * with the Retry-After header the server sent.
 */
package la

class b_2(val retryAfter: String?) : Exception("Server error, retry after: $retryAfter")
