/*
 * Closes a battle screen's bottom sheet (kind 3: the entry-fee dialog's dismiss): hides the sheet
 * state in the screen's coroutine scope.
 */
package app.sheetactions

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetAction(private val scope: CoroutineScope, private val sheetState: SheetState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> scope.launch { sheetState.hide() }
            else -> throw IllegalStateException("HideSheetAction kind $kind")
        }
    }
}
