/*
 * Serializable wrapper that nests the game details payload under a data field.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class GameDetail(
    val data: GameDetailsData
)
