/*
 * Decodes one leaderboard row: trophies, rank, user and season rewards, each of which may be null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class UserLeaderBoard(
    val userId: String,
    val trophies: Int?,
    val rank: Int?,
    val user: UserDTO?,
    val rewards: List<SeasonPrizePoolDTO>? = emptyList(),
)
