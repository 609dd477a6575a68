/*
 * The badge a match earned, on the post-game screen (app.ui5.WinnerResultContent). The overlay
 * shows the badge's art over the result while it plays, telling onStart as it begins and onFinish
 * when it is done (the result then slides in); nothing is animated here, so it finishes at once.
 * The banner names the badge under the result's header.
 */
package badge

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenvetra.battlebucks.R
import playmode.PlayMode

@Composable
fun BadgeRewardOverlay(modifier: Modifier, onStart: () -> Unit, onFinish: () -> Unit) {
    LaunchedEffect(Unit) {
        onStart()
        onFinish()
    }
    Image(painterResource(R.drawable.winner_art), stringResource(R.string.badge_reward_title), modifier)
}

/** The badge's number in the player's collection; the mode is the screen's, the same for every badge. */
@Composable
fun BadgeRewardBanner(modifier: Modifier, index: Int, @Suppress("UNUSED_PARAMETER") playMode: PlayMode) {
    Text(text = stringResource(R.string.badge_reward_banner, index + 1), modifier = modifier)
}
