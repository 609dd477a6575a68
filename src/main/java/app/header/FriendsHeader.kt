/*
 * The friends page's bottom sheet (FriendsScreenContent kind 0): the sheet's confirm button for
 * what it holds (Remove for a friend, Report for a player) and Cancel. The sheet's title is its
 * header slot (playnowui.SheetBodyContent).
 */
package app.header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.eltavan.ReportUser
import app.ui.screens.UiHelpers

object FriendsHeader {
    @JvmStatic
    fun show(sheet: UiHelpers?, onConfirm: Function0<*>, onCancel: Function0<*>, composer: y0.m, changed: Int) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Button(onClick = { onConfirm() }) { Text(text = if (sheet is ReportUser) "Report" else "Remove") }
            TextButton(onClick = { onCancel() }) { Text(text = "Cancel") }
        }
    }
}
