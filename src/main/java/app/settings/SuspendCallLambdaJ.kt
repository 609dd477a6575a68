/*
 * Coroutine block of a settings action that opens a sheet: awaits the sheet state's
 * prepareIssueReport() (expand). The completion argument is the decompiled callers' form and is
 * not read.
 */
package app.settings

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class SuspendCallLambdaJ(private val sheetState: SheetState, completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.prepareIssueReport()
    }
}
