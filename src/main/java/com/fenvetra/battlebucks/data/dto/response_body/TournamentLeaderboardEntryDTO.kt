/*
 * One leaderboard row as decoded from JSON, where only userId must be present.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * A missing numeric field decodes to 0, but an explicit JSON null stays null, so readers must
 * handle both.
 */
@Serializable
data class TournamentLeaderboardEntryDTO(
    val userId: String,
    val score: Int? = 0,
    val trophies: Int? = 0,
    val rank: Int? = 0,
    val user: UserDTO? = null,
    val entriesCount: Int? = 0,
    val triesCount: Int? = 0,
    val rewards: List<SeasonPrizePoolDTO>? = emptyList()
)
