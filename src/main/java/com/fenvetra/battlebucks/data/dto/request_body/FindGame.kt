/*
 * Serializable request body carrying game, bet, mode and an optional opponent ID.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class FindGame(
    val opponentID: String? = null,
    val game: String,
    val bet: Int,
    val mode: String,
)
