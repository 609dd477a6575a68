/*
 * Decodes one challenge from JSON, with its game, target, reward and each user's progress.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so each is required.
 */
@Serializable
data class ChallengeDetail(
    @SerialName("_id") val id: String,
    val game: ChallengesGameDetail,
    val name: String,
    val reward: Int,
    val startsAt: String,
    val target: Int,
    val type: String,
    val usersProgress: List<UsersProgress>
)
