/*
 * The inside of one day's card in the daily-reward dialog, and the card's click. The inside is the
 * shared reward card (reward.RewardCards: day, amount, currency, lock) filling the frame. The click
 * tracks itself with the card's index, then sends a day that an ad unlocks to handler (the ad) and
 * today's day to clickHandler (the claim); the long-press haptic runs either way.
 */
package app.icons

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.claims.ClaimState
import app.claims.DailyRewardViewModel
import app.claims.TrackEvent
import app.model.RewardUIModel
import reward.RewardCards

@Composable
fun RewardCardContent(reward: RewardUIModel) = RewardCards.RewardCard(
    Modifier.fillMaxSize(), reward.day, reward.amount, reward.state == ClaimState.LOCKED, reward.reward == "GEMS",
    currentComposer, 6, 0,
)

class ClaimRewardAction(
    private val reward: RewardUIModel,
    private val handler: (Int, String) -> Unit,
    private val clickHandler: (Any?, Any?) -> Unit,
    private val eventSink: DailyRewardViewModel,
    private val index: Int,
    private val haptic: HapticFeedback,
) : () -> Unit {
    override fun invoke() {
        when (reward.state) {
            ClaimState.CLAIM_BY_AD -> {
                eventSink.onEvent(TrackEvent("daily_reward_ad_required_claim_clicked", index))
                handler(reward.amount, reward.reward)
            }
            ClaimState.CLAIM_TODAY -> {
                eventSink.onEvent(TrackEvent("app_daily_reward_claim_clicked", index))
                clickHandler(reward.amount, reward.reward)
            }
            else -> Unit
        }
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
