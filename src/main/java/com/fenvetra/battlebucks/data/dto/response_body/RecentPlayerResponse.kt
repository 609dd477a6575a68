/*
 * Deserializes a response whose data key holds a list of recent-player entries.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class RecentPlayerResponse(
    val data: List<RecentPlayerDetail>
)
