/*
 * The exit and leave dialogs' buttons (BattleScreenContent kind 1): each hides the dialog's sheet;
 * kind 2 confirms exiting and 4 leaving the battle (the event goes to onEvent, and onNavigate
 * takes the screen back), 3 and 5 dismiss the dialog.
 */
package app.sheetactions

import androidx.compose.material3.SheetState
import app.shared.BattleUiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetEventAction(
    private val onEvent: (Any?) -> Unit,
    private val onNavigate: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
        when (kind) {
            2 -> { onEvent(BattleUiEvent.ExitBattle); onNavigate(BattleUiEvent.ExitBattle) }
            4 -> { onEvent(BattleUiEvent.LeaveBattle); onNavigate(BattleUiEvent.LeaveBattle) }
            3, 5 -> onEvent(BattleUiEvent.DialogDismissed)
            else -> throw IllegalStateException("SheetEventAction kind $kind")
        }
    }
}
