/*
 * Waits three seconds, then resets only the UI status to its initial default.
 */
package app.game2

import kotlinx.coroutines.delay

internal suspend fun delayedStateUpdate(owner: MatchmakingViewModel) {
    delay(3000L)
    val uiState = owner.uiState
    uiState.value = uiState.value.copy(
        matchStatus = WaitingInLobby.instance,
    )
}
