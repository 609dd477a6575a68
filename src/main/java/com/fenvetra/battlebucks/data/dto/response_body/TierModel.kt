/*
 * Tier record with a default on every field, so omitted values decode as empty strings or zero
 * instead of null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class TierModel(
    val tier: String = "",
    val icon: String = "",
    val minTrophies: Int = 0,
    val maxTrophies: Int = 0
)
