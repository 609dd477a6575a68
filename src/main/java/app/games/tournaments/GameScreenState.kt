/*
 * Immutable snapshot of the games list, loading flag and error text.
 */
package app.games.tournaments

import app.model.Game

data class GameScreenState(
    val data: List<Game>,
    val loading: Boolean,
    val error: String?
)
