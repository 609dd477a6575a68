/*
 * Holds one battle log entry decoded by kotlinx.serialization, with its players, game, optional
 * tournament, result and reward.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the input; under default Json settings,
 * tournamentStatus must be present, even if null.
 */
@Serializable
data class BattleLogDTO(
    val id: String,
    val gameType: String,
    val bet: Int,
    val status: String,
    val players: List<BattleLogPlayerDTO>,
    val createdAt: String,
    val updatedAt: String,
    val result: String? = null,
    val game: BattleLogGameDTO,
    val tournamentStatus: String?,
    val tournament: BattleLogTournamentDTO? = null,
    val reward: RewardDTO? = null
)
