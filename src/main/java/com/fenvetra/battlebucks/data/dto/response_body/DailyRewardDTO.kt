/*
 * Serializable record of one reward day; only claimedAt accepts JSON null, and every other field
 * must be present.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class DailyRewardDTO(
    val day: Int,
    val rewardType: String,
    val rewardValue: String,
    val isRewarded: Boolean,
    val status: String,
    val claimedAt: String?,
    val isRewardedForAd: Boolean,
    val rewardUnlockDate: String,
)
