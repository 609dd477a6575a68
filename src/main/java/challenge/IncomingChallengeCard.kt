/*
 * The notifications screen's card for a friendly challenge: the challenge row (ChallengeActionsContent:
 * the opponent's avatar and name, the game, Accept and Reject) and when it came. An expired
 * challenge shows its status in place of the two buttons. Accept and Reject hand the challenge on.
 */
package challenge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shapes.ChallengeActionsContent
import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse

@Composable
fun IncomingChallengeCard(
    modifier: Modifier?,
    time: String,
    onAccept: (IncomingChallengeResponse) -> Unit,
    onReject: (IncomingChallengeResponse) -> Unit,
    isExpired: Boolean,
    onClick: () -> Unit,
    challenge: IncomingChallengeResponse,
) {
    Card(modifier = (modifier ?: Modifier).fillMaxWidth().padding(8.dp).clickable(onClick = onClick)) {
        ChallengeActionsContent(
            isFinished = false,
            avatarUrl = challenge.opponentAvatar.toString(),
            username = challenge.opponentUsername,
            gameName = challenge.gameName,
            isDeclined = false,
            isLocked = isExpired,
            onAccept = { onAccept(challenge) },
            onDecline = { onReject(challenge) },
        )()
        Text(text = time)
    }
}
