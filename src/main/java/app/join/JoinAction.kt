/*
 * The entry-fee dialog's confirm (kind 1): hides the sheet, asks the screen to join the challenge
 * it shows, and hands the same event to the navigation callback.
 */
package app.join

import androidx.compose.material3.SheetState
import app.challenge.ChallengeUiState
import app.shared.BattleUiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class JoinAction(
    private val onEvent: (Any?) -> Unit,
    private val uiState: ChallengeUiState,
    private val onNavigate: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                scope.launch { sheetState.hide() }
                val event = BattleUiEvent.JoinChallenge(uiState)
                onEvent(event)
                onNavigate(event)
            }
            else -> throw IllegalStateException("JoinAction kind $kind")
        }
    }
}
