/*
 * All matches in one column: each row's text runs the primary action, its button the secondary.
 */
package app.matches.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.matches.MatchesState

@Composable
fun MatchesList(state: MatchesState, onPrimaryAction: (Any) -> Unit, onSecondaryAction: (Any) -> Unit) {
    Column {
        for (match in state.matches) {
            Row {
                Text(match.toString(), Modifier.clickable { onPrimaryAction(match) })
                Button(onClick = { onSecondaryAction(match) }) { Text("Open") }
            }
        }
    }
}
