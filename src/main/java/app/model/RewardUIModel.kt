/*
 * Holds one day's reward row for display, with its claim state and reward flags.
 */
package app.model

import app.claims.ClaimState

data class RewardUIModel(
    val day: Int,
    val reward: String,
    val amount: Int,
    val state: ClaimState,
    val isRewarded: Boolean,
    val isRewardedForAd: Boolean
)
