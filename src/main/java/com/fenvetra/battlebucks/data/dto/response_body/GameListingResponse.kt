/*
 * Describes a serializable response body whose data field carries the list of game details.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class GameListingResponse(
    val data: List<GamesDetail>
)
