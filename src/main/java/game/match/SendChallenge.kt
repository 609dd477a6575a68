/*
 * Event asking for a challenge to be sent for the given game id.
 */
package game.match

data class SendChallenge(
    val gameId: String
) : UiState
