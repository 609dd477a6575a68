/*
 * Serializable response pairing a rank with rewards, which decode to null when omitted.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class RewardDistribution(
    val rank: Int,
    val rewards: List<RewardData>?=null
)
