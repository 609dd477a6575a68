/*
 * The matchmaking event that the player still waits in the lobby: MultiActionLambda (kind 20) hands
 * it to the screen's event callback while the match status is WaitingInLobby.
 */
package app.game2

class LobbyEvent private constructor() : MatchmakingEvent() {
    companion object {
        @JvmField
        val instance = LobbyEvent()
    }
}
