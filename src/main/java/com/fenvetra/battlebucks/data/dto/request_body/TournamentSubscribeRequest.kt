/*
 * Serializable request body that names one tournament by its string id.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class TournamentSubscribeRequest(
    val tournamentId: String
)
