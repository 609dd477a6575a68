/*
 * Serializable request body wrapping a single tournament result with a status string.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class ConcludeTournamentData(
    val result: ConcludeTournamentResult,
    val status: String
)
