/*
 * Kotlinx-serialization model of one tournament game record, keeping timestamps, mode and status
 * as raw strings.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "_id" fills id, and no field has a default, so every key must be present.
 */
@Serializable
data class PlayTournamentData(
    @SerialName("_id")
    val id: String,
    val bet: Int,
    val createdAt: String,
    val game: String,
    val mode: String,
    val players: List<String>,
    val status: String,
    val tournament: String,
    val tournamentGame: Boolean,
    val updatedAt: String
)
