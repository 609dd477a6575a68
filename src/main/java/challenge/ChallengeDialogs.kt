/*
 * The body of the friend-challenge page's dialog in screens.UiHelpers (its state is the page's
 * GameChallengeState, the opponent its picked spotlight data); the friends page's spotlight sheet
 * there is the first commit's TierDialogContent. loadChallenge asks the friends page for the
 * spotlight player's records.
 */
package challenge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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
