/*
 * The bodies of the two challenge dialogs in screens.UiHelpers: the friend-challenge page's dialog
 * (its state is the page's GameChallengeState, the opponent its picked spotlight data) and the
 * friends page's spotlight sheet, which shows a player's records and lets the player challenge
 * them or send a friend request. loadChallenge asks the friends page for the player's records.
 */
package challenge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eltavan.EltaVanState
import app.eltavan.SetSpotlightVisibleEvent
import app.eltavan.SpotLightDialogData
import com.fenvetra.battlebucks.R

typealias FriendChallengeState = app.friends3.GameChallengeState

/**
 * Asks the friends page for the spotlight player's records (EltaVanViewModel loads them when the
 * dialog is shown) unless they are there or on their way.
 */
fun loadChallenge(challenge: SpotLightDialogData?, onEvent: (Any) -> Unit) {
    if (challenge != null && challenge.playerRecords == null && !challenge.isLoadingTiers) onEvent(SetSpotlightVisibleEvent(true))
}

/** Challenge the opponent (onChallenge gets the opponent's data) or cancel. */
@Composable
fun ChallengeDialogContent(
    modifier: Modifier,
    onDismissRequest: () -> Unit,
    state: FriendChallengeState,
    onChallenge: (Any) -> Unit,
) {
    val opponent = state.opponent ?: return
    Column(modifier = modifier.padding(16.dp)) {
        Text(text = stringResource(R.string.challenge) + " " + opponent.spotlightData.user.username)
        Button(onClick = { onChallenge(opponent) }) { Text(text = stringResource(R.string.challenge)) }
        TextButton(onClick = onDismissRequest) { Text(text = stringResource(R.string.cancel_button_label)) }
    }
}

/**
 * The player's name, winnings and records (while they load, a progress indicator), Challenge
 * (onChallenge gets the dialog's data), Add friend while the player is no friend and no request
 * was sent (onSecondaryAction gets the data), and Cancel.
 */
@Composable
fun ChallengeSheetContent(
    state: EltaVanState,
    onEvent: (Any) -> Unit,
    onDismissRequest: () -> Unit,
    challenge: SpotLightDialogData,
    onChallenge: (Any) -> Unit,
    onSecondaryAction: (Any) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = challenge.spotlightData.user.username)
        Text(text = "Winnings: ${challenge.spotlightData.totalWinnings}")
        val records = challenge.playerRecords?.data
        if (challenge.isLoadingTiers) {
            CircularProgressIndicator()
        } else if (records != null) {
            Text(text = "Wins: ${records.totalWins} · Trophies: ${records.totalTrophies}")
        }
        Button(onClick = { onChallenge(challenge) }) { Text(text = stringResource(R.string.challenge)) }
        if (!challenge.isFriend && !challenge.requestSent && challenge.addFriendButtonVisible) {
            TextButton(onClick = { onSecondaryAction(challenge) }, enabled = !challenge.loading) { Text(text = "Add friend") }
        }
        TextButton(onClick = onDismissRequest) { Text(text = stringResource(R.string.cancel_button_label)) }
    }
}
