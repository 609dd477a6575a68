/*
 * The notifications screen's card for a friend request: the player's avatar, name and the time.
 * A notice that a request was accepted (isAcceptedNotice) only says so; an incoming request shows
 * Accept and Reject until it is answered, then the answer.
 */
package friends

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.fenvetra.battlebucks.R

/**
 * The card keeps no state of its own, so after onAccept or onReject runs, the caller must pass the
 * new accepted or rejected flag for the buttons to give way to the answer.
 */
@Composable
fun FriendRequestCard(
    avatar: String?,
    username: String,
    time: String,
    isAcceptedNotice: Boolean,
    accepted: Boolean,
    rejected: Boolean,
    onReject: () -> Unit,
    onAccept: () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The placeholder drawable shows while the avatar loads and also when loading fails,
            // which covers a null avatar URL too.
            AsyncImage(
                model = avatar,
                contentDescription = username,
                modifier = Modifier.size(40.dp).clip(CircleShape),
                placeholder = painterResource(R.drawable.avatar_placeholder),
                error = painterResource(R.drawable.avatar_placeholder),
            )
            // The weight gives the name whatever width the avatar and the time leave, so the time
            // stays at the row's end.
            Text(text = username, modifier = Modifier.weight(1f).padding(horizontal = 8.dp), fontWeight = FontWeight.Bold)
            Text(text = time)
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            when {
                // The accepted cases are checked before rejected, so a card with both accepted and
                // rejected set shows the accepted text; with only rejected set it shows the
                // rejected text.
                isAcceptedNotice || accepted -> Text(text = stringResource(R.string.friend_request_accepted))
                rejected -> Text(text = stringResource(R.string.friend_request_rejected))
                else -> {
                    // Accept and Reject show only while isAcceptedNotice, accepted and rejected
                    // are all false.
                    Button(onClick = onAccept) { Text(text = stringResource(R.string.friend_request_accept)) }
                    OutlinedButton(onClick = onReject) { Text(text = stringResource(R.string.friend_request_reject)) }
                }
            }
        }
    }
}
