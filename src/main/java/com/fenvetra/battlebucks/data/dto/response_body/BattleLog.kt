/*
 * Serializable battle log record that nests player, result, game and tournament data. Fields with
 * defaults may be missing from the input; all other fields are required for decoding.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class BattleLog(
    val id: String,
    val gameType: String? = null,
    val bet: Int,
    val status: String,
    val players: List<BattleLogPlayer> = emptyList(),
    val createdAt: String,
    val updatedAt: String,
    val result: List<BattleResult>,
    val game: GameDetailsData,
    val tournament: TournamentSlim? = null,
    val tournamentStatus: String? = null
)
