/*
 * The friends challenge sheet's body (BattleScaffoldContent index 0): what the open sheet asks
 * (removing a friend, or playing the picked mode for its entry fee against a random player), with
 * a confirm and a cancel button.
 */
package app.actionbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.friends3.BottomSheetState
import app.friends3.RandomChallengeSheet
import app.friends3.RemoveFriendSheet
import y0.m

@Composable
fun BattleActionBar(
    sheet: BottomSheetState?, entryCost: Int, onConfirm: () -> Unit, onCancel: () -> Unit, composer: m, changed: Int,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        when (sheet) {
            is RemoveFriendSheet -> Text(text = "Remove ${sheet.user.username.orEmpty()} from your friends?")
            is RandomChallengeSheet -> Text(text = "Play a random player for $entryCost coins?")
            else -> {}
        }
        Row {
            Button(onClick = onConfirm) { Text(text = if (sheet is RemoveFriendSheet) "Remove" else "Play") }
            TextButton(onClick = onCancel) { Text(text = "Cancel") }
        }
    }
}
