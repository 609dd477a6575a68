/*
 * Maps a season reward record, reading id from the "_id" key; neither field accepts null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeasonReward(
    @SerialName("_id")
    val id: String,
    val rewardsDistribution: List<RewardDistribution>
)
