/*
 * Carries the id of a tapped game as a screen event.
 */
package app.games.tournaments

data class OnGameClick(val gameId: String): GameScreenEvent
