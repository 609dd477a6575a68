/*
 * The back arrow of a bottom sheet's header (app.actions.ProfileDialogContent kinds 0 and 1, built
 * with kinds 2 and 4): a click hides the sheet in the screen's scope. One class for every caller;
 * kind picks the behaviour.
 */
package sheet

import app.challenge.sheet.hideSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.v3_2

class SheetCallback(
    private val onAction: Any?,
    private val scope: Any?,
    private val sheetState: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2, 4 -> (scope as CoroutineScope).launch { hideSheet(sheetState as v3_2) }
            else -> throw IllegalStateException("SheetCallback kind $kind is not written")
        }
    }
}
