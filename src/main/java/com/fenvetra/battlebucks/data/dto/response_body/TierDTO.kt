/*
 * Serializable tier entry holding a name, an icon and trophy bounds, where either bound may be
 * null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class TierDTO(
    val tier: String,
    val icon: String,
    val minTrophies: Int?,
    val maxTrophies: Int?
)
