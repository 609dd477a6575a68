/*
 * Holds a player's battle log entry, with trophies as text and avatarURL as a nested
 * UserAvatarDTO.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * Decoding requires playerType, playerGameStatus, userId and username; score, trophies and
 * avatarURL may be absent.
 */
@Serializable
data class BattleLogPlayerDTO(
    val playerType: String,
    val score: Int? = null,
    val playerGameStatus: String,
    val userId: String,
    val trophies: String? = null,
    val username: String,
    val avatarURL: UserAvatarDTO? = null,
)
