/*
 * Stand-ins for Google datatransport's client metrics under R8's names: a_2 the metrics read from
 * the store, c_2 why events were dropped.
 */
package k6

class a_2

enum class c_2 { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }
