/*
 * The battle challenge card: the stage and score reached, the tries used of the allowed ones, the
 * reward and entry fee, and the banner. Before the start it says so; after the end it shows the
 * result without buttons; in between the card's button plays (or joins, for the entry fee) and
 * the code row enters the challenge's code.
 */
package app.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ChallengeProgressCard(
    modifier: Modifier,
    current: Int,
    maxAttempts: Int,
    stage: Int,
    attemptsUsed: Int,
    notStarted: Boolean,
    reward: Int?,
    entryFee: Int,
    isEnded: Boolean,
    banner: String?,
    onPrimaryClick: () -> Unit,
    onCodeAction: () -> Unit,
    onChallengeClick: () -> Unit,
) {
    Column(modifier = modifier) {
        if (banner != null) Text(text = banner)
        Text(text = "STAGE $stage")
        Text(text = "SCORE $current")
        Text(text = "TRIES $attemptsUsed/$maxAttempts")
        if (reward != null) Text(text = "REWARD $reward")
        when {
            isEnded -> Text(text = "ENDED")
            notStarted -> Text(text = "NOT STARTED")
            else -> {
                Row {
                    Button(onClick = onPrimaryClick) { Text(text = if (entryFee > 0) "JOIN $entryFee" else "PLAY") }
                    Button(onClick = onChallengeClick) { Text(text = "CHALLENGE") }
                }
                Text(text = "ENTER CODE", modifier = Modifier.clickable(onClick = onCodeAction))
            }
        }
    }
}
