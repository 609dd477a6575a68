/*
 * Describes the reward limits for one game mode, linked through gameModeId.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * Winner fields cap what is gained, and loser fields cap what is taken away.
 */
@Serializable
data class RewardModel(
    val id: String,
    val gameModeId: String,
    val maxWinnerCoinReward: Int,
    val maxWinnerGemReward: Int,
    val maxWinnerTrophyReward: Int,
    val maxLoserCoinDeduction: Int,
    val maxLoserGemDeduction: Int,
    val maxLoserTrophyDeduction: Int
)
