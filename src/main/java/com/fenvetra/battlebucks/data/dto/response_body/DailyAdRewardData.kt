/*
 * Serializable payload pairing a list of DailyAdRewardDTO entries with the watchedAds count.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class DailyAdRewardData(
    val dailyAdRewards: List<DailyAdRewardDTO>,
    val watchedAds: Int,
)
