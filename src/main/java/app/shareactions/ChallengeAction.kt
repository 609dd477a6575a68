/*
 * The challenge card's challenge button (kind 7): starts the challenge the card shows, through
 * the screen's event callback and its navigation callback.
 */
package app.shareactions

import app.challenge.ChallengeUiState
import app.shared.BattleUiEvent
import kotlinx.coroutines.CoroutineScope

class ChallengeAction(
    private val kind: Int,
    private val uiState: ChallengeUiState,
    private val scope: CoroutineScope,
    private val onNavigate: (Any?) -> Unit,
    private val onEvent: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> {
                val event = BattleUiEvent.StartChallenge(uiState)
                onEvent(event)
                onNavigate(event)
            }
            else -> throw IllegalStateException("ChallengeAction kind $kind")
        }
    }
}
