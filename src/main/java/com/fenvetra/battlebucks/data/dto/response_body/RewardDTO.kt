/*
 * Decoded by kotlinx.serialization, this holds caps on winner rewards and loser deductions for one
 * gameModeId; every field is required, and timestamps stay unparsed strings.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class RewardDTO(
    val id: String,
    val gameModeId: String,
    val maxWinnerCoinReward: Int,
    val maxWinnerGemReward: Int,
    val maxWinnerTrophyReward: Int,
    val maxLoserCoinDeduction: Int,
    val maxLoserGemDeduction: Int,
    val maxLoserTrophyDeduction: Int,
    val createdAt: String,
    val updatedAt: String
)
