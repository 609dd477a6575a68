/*
 * Holds one battle-log record, with its players, game, optional tournament and reward, decoded and
 * encoded through kotlinx.serialization.
 */
package com.fenvetra.battlebucks.data.dto.local_dto

import kotlinx.serialization.Serializable
import app.model.RewardModel

/**
 * Under default settings, result, tournament and reward may be absent and decode to null, but
 * tournamentStatus has no default, so its key must be present, even when null.
 */
@Serializable
data class BattleLogEntity(
    val id: String,
    val gameType: String,
    val bet: Int,
    val status: String,
    val players: List<BattleLogPlayerEntity>,
    val createdAt: String,
    val updatedAt: String,
    val result: String? = null,
    val game: BattleLogGameEntity,
    val tournamentStatus: String?,
    val tournament: BattleLogTournamentEntity? = null,
    val reward: RewardModel? = null
)
