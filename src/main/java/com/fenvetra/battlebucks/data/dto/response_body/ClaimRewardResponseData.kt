/*
 * Serializable reply to a reward claim, giving the reward granted, the new balance, its day number
 * and whether an ad is required.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class ClaimRewardResponseData(
    val message: String,
    val rewardType: String,
    val rewardAmount: Int,
    val newBalance: Int,
    val dayNumber: Int,
    val isPastReward: Boolean,
    val requiresAd: Boolean
)
