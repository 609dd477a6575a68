/*
 * Decodes a JSON envelope whose data key holds one PlayTournamentData.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class PlayTournamentResponse(
    val data: PlayTournamentData
)
