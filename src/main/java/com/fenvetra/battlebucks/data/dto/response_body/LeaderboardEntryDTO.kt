/*
 * Serializable leaderboard row where only userId is required; absent fields take defaults, yet
 * nullable types still accept explicit null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardEntryDTO(
    val userId: String,
    val score: Int?=0,
    val trophies: Int?=0,
    val rank: Int?=0,
    val user: UserDTO?=null,
    val rewards: List<SeasonPrizePoolDTO>? = emptyList(),
)
