/*
 * Sheet contents with five captures (R8 merged them into one class; kind picks the sheet). Kind 1
 * is the settings screen's sheet (UiUtilsKt.SettingsContent): the logout confirmation, the
 * delete-account question and its final confirmation, each button an AccountDeleteAction of its
 * kind (2 logout, 3 and 5 cancel, 6 on to the final confirmation, 4 delete), and the report form.
 */
package Fc

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.actions.AccountDeleteAction
import app.support.category.ReportIssueForm
import settings.BottomSheetState
import settings.SettingScreenState

@Suppress("UNCHECKED_CAST")
class d_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val kind: Int,
) : Function3<Any?, y0.m, Int, Unit> {
    override fun invoke(scope: Any?, composer: y0.m, changed: Int) {
        when (kind) {
            1 -> settingsSheet(a as SettingScreenState)
            else -> throw IllegalStateException("no sheet content of kind $kind")
        }
    }

    private fun settingsSheet(state: SettingScreenState) {
        val action = { actionKind: Int ->
            AccountDeleteAction(b as Function1<Any?, Any?>, d as Ue.f_2, c as Function1<Any?, Any?>, e as w0.v3_2, actionKind)
        }
        when (state.bottomSheet) {
            BottomSheetState.LOGOUT -> confirm("Do you want to log out?", "LOG OUT", action(2), action(3))
            BottomSheetState.DELETE_ACCOUNT -> confirm("Do you want to delete your account?", "DELETE", action(6), action(5))
            BottomSheetState.DELETE_ACCOUNT_CONFIRM ->
                confirm("Your account and its data will be deleted for good.", "DELETE ACCOUNT", action(4), action(5))
            BottomSheetState.REPORT_ISSUE -> ReportIssueForm()
            else -> {}
        }
    }

    private fun confirm(message: String, confirmLabel: String, onConfirm: () -> Any?, onCancel: () -> Any?) = Column {
        Text(message)
        Row {
            TextButton({ onCancel() }) { Text("CANCEL") }
            Button({ onConfirm() }) { Text(confirmLabel) }
        }
    }
}
