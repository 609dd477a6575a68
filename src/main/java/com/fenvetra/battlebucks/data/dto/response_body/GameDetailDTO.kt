/*
 * Serializable bundle of one game with its modes, kept in separate competitive, friendly and
 * practice lists.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class GameDetailDTO(
    val game: GameDTO,
    val competitiveGameModes: List<GameModeDTO>,
    val friendlyGameModes: List<GameModeDTO>,
    val practiceGameModes: List<GameModeDTO>,
)
