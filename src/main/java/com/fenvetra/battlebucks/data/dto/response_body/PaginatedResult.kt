/*
 * A serializable leaderboard page with paging flags and counts. The leaderboard field becomes an
 * empty list when its key is absent.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class PaginatedResult(
    val hasPrevious: Boolean,
    val hasNext: Boolean,
    val count: Int,
    val totalPages: Int,
    val leaderboard: List<SeasonLeaderBoardEntry> = listOf()
)
