/*
 * Season stats decoded from JSON: rank, daily ads watched, trophies, a nested TierDTO and the
 * next-tier threshold.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class UserSeasonStatsDTO(
    val rank: Int,
    val dailyAdsWatched: Int,
    val trophies: Int,
    val tier: TierDTO,
    val nextTierUnlocksAt: Int,
)
