/*
 * Serializable payload for a started tournament; the JSON key tournamentID maps onto tournamentId.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TournamentStarted(
    val mobile: String?,
    val name: String,
    val title: String?,
    @SerialName("tournamentID") val tournamentId: String,
)
