/*
 * Sheet headers with four captures (R8 merged them into one class; kind picks the header). Kind 1
 * is the settings screen's (UiUtilsKt.SettingsContent): the sheet's title and a close button that
 * clears the sheet (ChangeBottomSheet(null)) and hides it (SuspendCallLambdaE).
 */
package Yc

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.settings.SuspendCallLambdaE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.BottomSheetState
import settings.ChangeBottomSheet
import settings.SettingScreenState

@Suppress("UNCHECKED_CAST")
class p_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val kind: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, changed: Int) {
        when (kind) {
            1 -> settingsHeader((a as SettingScreenState).bottomSheet, b as (Any?) -> Unit, c as CoroutineScope, d as w0.v3_2)
            else -> throw IllegalStateException("no sheet header of kind $kind")
        }
    }

    private fun settingsHeader(sheet: Any?, onEvent: (Any?) -> Unit, scope: CoroutineScope, sheetState: w0.v3_2) {
        val title = when (sheet) {
            BottomSheetState.LOGOUT -> "Log out"
            BottomSheetState.DELETE_ACCOUNT, BottomSheetState.DELETE_ACCOUNT_CONFIRM -> "Delete account"
            BottomSheetState.REPORT_ISSUE -> "Report an issue"
            else -> return
        }
        Row {
            Text(title)
            TextButton({
                onEvent(ChangeBottomSheet(null))
                scope.launch(block = SuspendCallLambdaE(sheetState))
            }) { Text("CLOSE") }
        }
    }
}
