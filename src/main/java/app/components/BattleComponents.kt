/*
 * Parts of the battle screens: the challenge header (BattleHeader: back button and banner), and
 * the report sheet's details input (DetailsInputContent) and entry selection
 * (SelectionListContent).
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.challenge.ChallengeUiState

/** The header reports the challenge it shows through onHeaderChange whenever that changes. */
@Composable
fun BattleHeader(modifier: Modifier?, uiState: ChallengeUiState, onBack: () -> Unit, onHeaderChange: (Any?) -> Unit) {
    LaunchedEffect(uiState) { onHeaderChange(uiState) }
    Box(modifier = modifier ?: Modifier) {
        TextButton(onClick = onBack) { Text(text = "BACK") }
        Text(text = uiState.banner ?: "")
    }
}

/** Every edit goes to onTextChange; the button sends the text typed so far to onSubmit. */
@Composable
fun DetailsInputContent(onTextChange: (Any?) -> Unit, onSubmit: (String) -> Unit) {
    val text = remember { mutableStateOf("") }
    Column {
        TextField(value = text.value, onValueChange = {
            text.value = it
            onTextChange(it)
        })
        Button(onClick = { onSubmit(text.value) }) { Text(text = "SUBMIT") }
    }
}

/** One row per entry, the selected one marked; a tap picks the entry. */
@Composable
fun SelectionListContent(items: List<String>, selected: String?, onItemClick: (Any?) -> Unit, onBack: () -> Unit) {
    Column {
        TextButton(onClick = onBack) { Text(text = "BACK") }
        for (item in items) {
            Text(text = if (item == selected) "* $item" else item, modifier = Modifier.clickable { onItemClick(item) })
        }
    }
}
