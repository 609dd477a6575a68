/*
 * Deserializes one leaderboard page: entry list, pagination metadata and a nullable user record.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardDataWrapper(
    val data: List<LeaderboardEntryDTO>,
    val meta: PaginationMetaDTO,
    val user: UserLeaderBoard?
)
