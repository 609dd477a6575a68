/*
 * The friends page's bottom sheet was dismissed: it hides, then the page forgets which sheet it
 * showed (ChangeBottomSheetState(null)).
 */
package sheetactions

import androidx.compose.material3.SheetState
import app.eltavan.ChangeBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetDismissAction(
    private val scope: CoroutineScope,
    private val onEvent: Function1<Any?, Any?>,
    private val sheetState: SheetState,
) : () -> Any? {
    override fun invoke(): Any? =
        scope.launch { sheetState.hide() }.invokeOnCompletion { onEvent(ChangeBottomSheetState(null)) }
}
