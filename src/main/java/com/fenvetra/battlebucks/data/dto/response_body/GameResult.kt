/*
 * Holds one decoded game result record, with bet and timestamps kept as raw strings.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key _id fills id; no field has a default, so every key must be present to decode.
 */
@Serializable
data class GameResult(
    @SerialName("_id")
    val id: String,
    val bet: String,
    val createdAt: String,
    val game: String,
    val result: Result,
    val status: String,
    val tournamentGame: Boolean,
    val updatedAt: String
)
