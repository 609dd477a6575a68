/*
 * The frame of one day's card in the daily-reward dialog: its colour tells the claim state apart
 * (today's claim in the accent colour, a day waiting for an ad in the button colour, a claimed day
 * dimmed, a locked one on the card background) and it is clickable only while enabled.
 */
package app.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.claims.ClaimState
import ui.ColorPalette

@Composable
fun RewardCard(
    modifier: Modifier,
    claimState: ClaimState,
    isGems: Boolean = false,
    enabled: Boolean,
    onClick: () -> Any?,
    content: @Composable () -> Unit,
) {
    val color = when (claimState) {
        ClaimState.CLAIM_TODAY -> ColorPalette.accent
        ClaimState.CLAIM_BY_AD -> ColorPalette.buttonBackground
        ClaimState.CLAIMED -> ColorPalette.cardBackground.copy(alpha = 0.5f)
        else -> ColorPalette.cardBackground
    }
    Box(
        modifier = modifier.background(color).clickable(enabled = enabled) { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
