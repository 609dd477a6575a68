/*
 * Holds one game mode record that kotlinx.serialization decodes, including player counts, timing
 * values, entry fee and reward, with related records nested as optional objects.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * Properties with a null default may be absent from the input and decode as null, while every
 * other property must be present or decoding fails with a missing-field error.
 */
@Serializable
data class GameModeDTO(
    val id: String,
    val gameId: String,
    val gameType: String,
    val gameLayout: String,
    val alias: String? = null,
    val scoringCriteriaId: String,
    val scoringCriteria: ScoringCriteriaDTO? = null,
    val tournamentId: String? = null,
    val isActive: Boolean,
    val minPlayerCount: Int? = null,
    val maxPlayerCount: Int? = null,
    val winnerCount: Int? = null,
    val loserCount: Int? = null,
    val matchMakeWaitTime: Int,
    val gamePlayTime: Int,
    val countDown: Int,
    val createdAt: String,
    val updatedAt: String,
    val entryFee: EntryFeeDTO? = null,
    val reward: RewardDTO? = null,
    val tournament: TournamentDTO? = null,
    val entryFeeCoins: Int? = null,
    val entryFeeGems: Int? = null
)
