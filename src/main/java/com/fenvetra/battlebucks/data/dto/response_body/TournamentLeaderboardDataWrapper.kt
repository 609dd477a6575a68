/*
 * Holds one page of a leaderboard response: its entry rows, pagination metadata and an optional
 * user standing.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class TournamentLeaderboardDataWrapper(
    val data: List<TournamentLeaderboardEntryDTO>,
    val meta: PaginationMetaDTO,
    val user: UserLeaderBoard?
)
