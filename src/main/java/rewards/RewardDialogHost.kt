/*
 * The daily-reward dialog over the home page: the week's days with their amounts and claim state,
 * a claim button while a day is claimable (tracked as app_daily_reward_claim_clicked for today's
 * day), a watch-ad button while a missed day waits for an ad, and a close. Claiming and watching
 * are reported to the home page, which dismisses the dialog.
 */
package rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.claims.ClaimState
import app.claims.DailyRewardState
import app.claims.DailyRewardViewModel
import app.claims.TrackEvent
import app.util3.widthDp
import com.fenvetra.battlebucks.R

@Composable
fun RewardDialogHost(
    uiState: DailyRewardState,
    onEvent: () -> Unit,
    onRewardClaimed: () -> Unit,
    onWatchAd: () -> Unit,
    onDismiss: () -> Unit,
    viewModel: DailyRewardViewModel,
) {
    Dialog(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.padding(widthDp(16))) {
            Text(text = stringResource(R.string.reward_dialog_title))
            uiState.processedReward.forEach { day ->
                Text(text = "${day.day}: ${day.amount} ${day.reward} (${day.state})")
            }
            val today = uiState.processedReward.indexOfFirst { it.state == ClaimState.CLAIM_TODAY }
            if (today >= 0) {
                TextButton(onClick = {
                    viewModel.onEvent(TrackEvent("app_daily_reward_claim_clicked", today))
                    onEvent()
                    onRewardClaimed()
                }) { Text(text = stringResource(R.string.claim)) }
            }
            if (uiState.processedReward.any { it.state == ClaimState.CLAIM_BY_AD && !it.isRewarded }) {
                TextButton(onClick = onWatchAd) { Text(text = stringResource(R.string.watch_ad)) }
            }
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.close)) }
        }
    }
}
