/*
 * Coroutine block of a settings sheet button: awaits the sheet state's refresh() (hide), so the
 * sheet closes. The completion argument is the decompiled callers' form and is not read.
 */
package app.settings

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class SuspendCallLambdaH(private val sheetState: SheetState, completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.refresh()
    }
}
