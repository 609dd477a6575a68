/*
 * Holds one season leaderboard row decoded from JSON with kotlinx.serialization, mapping the keys
 * "user" and "_id" to userId and id.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only avatar has a default, so it may be absent; any other missing key makes decoding fail.
 */
@Serializable
data class SeasonLeaderBoardEntry(
    val trophies: Int,
    @SerialName("user") val userId: String,
    val username: String,
    val avatar: String? = null,
    val gameProfile: String,
    val createdAt: String,
    val updatedAt: String,
    @SerialName("_id") val id: String
)
