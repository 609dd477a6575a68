/*
 * Holds one player's battle log entry as data for kotlinx serialization.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * Decoding requires userId and score; every other field may be absent and then defaults to null.
 */
@Serializable
data class BattleLogPlayer(
    val userId: String,
    val playerType: String? = null,
    val score: Int,
    val playerGameStatus: String? = null,
    val username: String? = null,
    val avatarURL: String? = null,
    val trophies: Int? = null,
)
