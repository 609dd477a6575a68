/*
 * Holds a decoded prize pool; its timestamps stay raw strings, and a missing
 * prizeDistributionResult decodes as null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class PrizePool(
    val id: String,
    val prizeDistributionResult: List<PrizeResult> ?= null,
    val createdAt: String,
    val updatedAt: String,
)
