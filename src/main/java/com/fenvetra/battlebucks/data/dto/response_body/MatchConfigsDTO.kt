/*
 * Serializable match settings: player count bounds, timing values, and a game-over condition
 * string with its wait time.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class MatchConfigsDTO(
    val minPlayerCount: Int,
    val maxPlayerCount: Int,
    val matchMakeWaitTime: Int,
    val gamePlayTime: Int,
    val countDown: Int,
    val gameOverCondition: String,
    val gameOverConditionWaitTime: Int,
)
