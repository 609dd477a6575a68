/*
 * The daily-reward dialog over the home page: the dialog window around the dialog's body
 * (app.icons.RewardDialogContent). The week's first three days make the first row of cards, the
 * next three the second and the last day the wide card. Claiming today's day goes to onEvent (the
 * claim) and onRewardClaimed; a day that waits for an ad goes to onWatchAd; closing to onDismiss.
 */
package rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.window.Dialog
import app.claims.DailyRewardState
import app.claims.DailyRewardViewModel
import app.icons.RewardDialogContent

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
        val week = uiState.processedReward
        val firstRow = remember(week) { derivedStateOf { week.take(3) } }
        val secondRow = remember(week) { derivedStateOf { week.drop(3).take(3) } }
        val lastDay = remember(week) { derivedStateOf { week.last() } }
        RewardDialogContent(
            onClose = onDismiss,
            rewardState = uiState,
            handler = { _, _ -> onWatchAd() },
            clickHandler = { _, _ -> onEvent(); onRewardClaimed() },
            scrollState = LocalHapticFeedback.current,
            claimItems = firstRow,
            eventSink = viewModel,
            adItems = secondRow,
            selectedState = lastDay,
        ).Content()
    }
}
