/*
 * Holds a response body's grouped tournaments under the single tournaments key.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class TournamentResponse(
    val tournaments : GroupedTournamentsDTO
)
