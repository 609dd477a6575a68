/*
 * Asks for fresh data: the games tab reloads its games; the tournament rewards screen loads the
 * prizes of tournamentId (gameName is the game it belongs to).
 */
package app.games.tournaments

data class OnRefresh(val tournamentId: String? = null, val gameName: String? = null) : GameScreenEvent
