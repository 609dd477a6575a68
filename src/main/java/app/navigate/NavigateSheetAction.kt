/*
 * The no-internet screen's retry inside a battle sheet (kind 3): hides the sheet and asks the
 * navigation callback to try again.
 */
package app.navigate

import androidx.compose.material3.SheetState
import app.shared.BattleUiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigateSheetAction(
    private val onNavigate: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                scope.launch { sheetState.hide() }
                onNavigate(BattleUiEvent.Retry)
            }
            else -> throw IllegalStateException("NavigateSheetAction kind $kind")
        }
    }
}
