/*
 * Serializable rule pairing a rank-percentage span with a per-participant trophy count.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class TrophyRule(
    val rankStartPercent: Int,
    val rankEndPercent: Int,
    val trophiesPerParticipant: Int,
)
