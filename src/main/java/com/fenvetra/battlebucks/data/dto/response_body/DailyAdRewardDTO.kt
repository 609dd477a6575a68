/*
 * Serializable record of the reward tied to one ad number, with rewardValue and both timestamps
 * kept as raw strings.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class DailyAdRewardDTO(
    val id: String,
    val adNumber: Int,
    val rewardType: String,
    val rewardValue: String,
    val createdAt: String,
    val updatedAt: String
)
