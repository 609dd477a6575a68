/*
 * An event the game server pushed over the socket: its name (matchMakingResponse, message,
 * wallet ...) and its data as JSON text.
 */
package app.game2

data class ApiEvent(val eventName: String, val payload: String)
