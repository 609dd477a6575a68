/*
 * The battle screens' sheets: IncomingChallengeSheet (who challenges, in which game, for what
 * bet, with accept, decline and close) and SheetHost, which shows the one of its four contents
 * that SheetsState has open.
 */
package app.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.host.SheetsState
import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse

@Composable
fun IncomingChallengeSheet(
    modifier: Modifier?,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    onClose: () -> Unit,
    challenge: IncomingChallengeResponse,
) {
    Column(modifier = modifier ?: Modifier) {
        TextButton(onClick = onClose) { Text(text = "CLOSE") }
        Text(text = "${challenge.opponentUsername} CHALLENGES YOU")
        Text(text = challenge.gameName)
        Text(text = "BET ${challenge.bet}")
        Row {
            Button(onClick = onDecline) { Text(text = "DECLINE") }
            Button(onClick = onAccept) { Text(text = "ACCEPT") }
        }
    }
}

@Composable
fun SheetHost(
    state: SheetsState,
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
    third: @Composable () -> Unit,
    fourth: @Composable () -> Unit,
) {
    when (state.openSheet) {
        0 -> first()
        1 -> second()
        2 -> third()
        3 -> fourth()
    }
}
