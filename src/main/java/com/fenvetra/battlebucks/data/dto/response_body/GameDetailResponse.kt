/*
 * Plain data class holding a GamesDetail payload in a data field.
 */
package com.fenvetra.battlebucks.data.dto.response_body

data class GameDetailResponse(
    val data: GamesDetail
)
