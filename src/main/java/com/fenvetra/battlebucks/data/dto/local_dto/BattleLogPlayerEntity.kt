/*
 * Serializable player record; score, avatarURL and trophies default to null when omitted, while
 * all other fields are required.
 */
package com.fenvetra.battlebucks.data.dto.local_dto

import kotlinx.serialization.Serializable

@Serializable
data class BattleLogPlayerEntity(
    val playerType: String,
    val score: Int? = null,
    val playerGameStatus: String,
    val userId: String,
    val username: String,
    val avatarURL: String? = null,
    val trophies: String? = null
)
