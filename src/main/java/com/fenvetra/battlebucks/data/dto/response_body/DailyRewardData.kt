/*
 * Serializable wrapper that holds the list of daily reward entries under rewards.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class DailyRewardData(
    val rewards: List<DailyRewardDTO>,
)
