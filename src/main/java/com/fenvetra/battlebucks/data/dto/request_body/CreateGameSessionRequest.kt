/*
 * Serializable request to create a game session; only gameId is required, and opponents default to
 * an empty list.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class CreateGameSessionRequest(
    val gameId: String,
    val gameModeId: String? = null,
    val tournamentId: String? = null,
    val opponentUserIds: List<String> = emptyList()
)
