/*
 * Holds one tournament result (name, rank, integer prize, optional mobile and title) for
 * kotlinx.serialization.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key tournamentID is read into and written from tournamentId.
 */
@Serializable
data class TournamentConcludeData(
    val mobile: String?,
    val name: String,
    val rank: String,
    val prize: Int,
    val title: String?,
    @SerialName("tournamentID")
    val tournamentId: String
)
