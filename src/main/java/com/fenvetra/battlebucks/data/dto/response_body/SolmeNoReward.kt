/*
 * Serializable reward record linked to a tier by id, with a trophy threshold.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * If the JSON has no rewardType field, it decodes to an empty list.
 */
@Serializable
data class SolmeNoReward(
        val id: String,
        val solmeNoTierId: String,
        val createdAt: String,
        val updatedAt: String,
        val status: String,
        val rewardType: List<SolmeNoRewardType> = listOf(),
        val atTrophies: Int,
)
