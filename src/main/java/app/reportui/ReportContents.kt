/*
 * The report sheet's first and last steps: the reasons to pick from (ReasonsList) and the
 * confirmation (ReportConfirmContent), whose second button goes back to change the selection.
 */
package app.reportui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ReasonsList(options: List<String>, onReasonClick: (String) -> Unit, onClose: () -> Unit) {
    Column {
        for (option in options) {
            Text(text = option, modifier = Modifier.clickable { onReasonClick(option) })
        }
        TextButton(onClick = onClose) { Text(text = "CLOSE") }
    }
}

@Composable
fun ReportConfirmContent(modifier: Modifier?, onConfirm: () -> Unit, onSelect: (Any?) -> Unit) {
    Column(modifier = modifier ?: Modifier) {
        Button(onClick = onConfirm) { Text(text = "REPORT") }
        TextButton(onClick = { onSelect(null) }) { Text(text = "CHANGE") }
    }
}
