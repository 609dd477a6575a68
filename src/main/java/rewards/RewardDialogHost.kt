/*
 * The daily-reward dialog over the home page: the dialog window around the dialog's body
 * (app.icons.RewardDialogContent). The week's first three days make the first row of cards, the
 * next three the second and the last day the wide card. Claiming today's day goes to onEvent (the
 * claim) and onRewardClaimed; a day that waits for an ad asks the view model for its ad (OnClaimByAd):
 * the ad network's ad, once watched and the day claimed, goes to onWatchAd; when it fails to load,
 * the in-house ad starts for the day (ScopedAction's claim to AnalyticsSink). Closing goes to onDismiss.
 */
package rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.AnalyticsSink
import app.claims.ClaimState
import app.claims.DailyRewardState
import app.claims.DailyRewardViewModel
import app.claims.OnClaimByAd
import app.icons.RewardDialogContent
import app.ui.compose2.ScopedAction

@Composable
fun RewardDialogHost(
    uiState: DailyRewardState,
    onEvent: () -> Unit,
    onRewardClaimed: () -> Unit,
    onWatchAd: () -> Unit,
    onDismiss: () -> Unit,
    viewModel: DailyRewardViewModel,
) {
    val adSink = hiltViewModel<AnalyticsSink>()
    Dialog(onDismissRequest = onDismiss) {
        val week = uiState.processedReward
        val firstRow = remember(week) { derivedStateOf { week.take(3) } }
        val secondRow = remember(week) { derivedStateOf { week.drop(3).take(3) } }
        val lastDay = remember(week) { derivedStateOf { week.last() } }
        RewardDialogContent(
            onClose = onDismiss,
            rewardState = uiState,
            // The card gives its reward's value and type; the day is the waiting card that holds them.
            handler = { amount, type ->
                uiState.processedReward.firstOrNull { it.state == ClaimState.CLAIM_BY_AD && !it.isRewarded && it.amount == amount && it.reward == type }?.let {
                    viewModel.onEvent(OnClaimByAd(it.day, type, { onWatchAd() }, ScopedAction(adSink, it.day, type, 5)))
                }
            },
            clickHandler = { _, _ -> onEvent(); onRewardClaimed() },
            scrollState = LocalHapticFeedback.current,
            claimItems = firstRow,
            eventSink = viewModel,
            adItems = secondRow,
            selectedState = lastDay,
        ).Content()
    }
}
