/*
 * Serializable pair of a type string and an integer value, listed in SolmeNoReward.rewardType.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class SolmeNoRewardType(
    val type: String,
    val value: Int
)
