/*
 * Holds one session's identifier as a string.
 */
package app.sync

data class SessionDetails(val sessionId: String)
