/*
 * Event carrying the chosen opponent type; random users start matchmaking immediately.
 */
package game.match

data class OpponentTypeSelected(
    val opponentType: FriendRequest,
) : UiState
