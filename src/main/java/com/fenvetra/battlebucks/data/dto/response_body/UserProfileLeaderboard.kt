/*
 * Decoded leaderboard entry: a trophy count plus string user, avatar, game-profile and timestamp
 * fields.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is renamed; it is read from the JSON key "_id".
 */
@Serializable
data class UserProfileLeaderboard(
    val trophies: Int,
    val user: String,
    val username: String,
    val avatar: String,
    val gameProfile: String,
    val updatedAt: String,
    @SerialName(value = "_id")
    val id: String,
    val createdAt: String
)
