/*
 * The battle screens' sheets: IncomingChallengeSheet (a close button over the challenge card,
 * app.shapes.ChallengeDialogContent: who challenges, in which game, with accept and reject) and
 * SheetHost, which shows the one of its four contents that SheetsState has open.
 */
package app.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.host.SheetsState
import app.shapes.ChallengeDialogContent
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
        // The challenge carries no time left, so the card shows its "<1m"; its buttons stay enabled.
        ChallengeDialogContent(challenge, null, false, { onAccept() }, { onDecline() })()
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
