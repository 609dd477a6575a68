/*
 * Pairs a user id, read from the "_id" key, with its leaderboard entries; neither has a default,
 * so both must be present.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserTrophyInfo(
    @SerialName("_id") val id: String,
    val leaderboard: List<UserProfileLeaderboard>
)
