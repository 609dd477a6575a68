/*
 * Serializable wrapper that holds a list of Opponent entries under the field opponent.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class RecentPlayerDetail(
    val opponent: List<Opponent>
)
