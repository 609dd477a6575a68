/*
 * Serializable description of one game mode: its game, scoring rules, player limits, timings,
 * entry cost and reward.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * Only defaulted fields may be missing when decoding; tournamentId is nullable without a default,
 * so its key is still required.
 */
@Serializable
data class GameModeModel(
    val id: String,
    val gameId: String,
    val gameType: String,
    val gameLayout: String,
    val alias: String? = null,
    val scoringCriteriaId: String,
    val scoringCriteria: ScoringCriteriaModel? = null,
    val tournamentId: String?,
    val isActive: Boolean,
    val minPlayerCount: Int,
    val maxPlayerCount: Int,
    val winnerCount: Int,
    val loserCount: Int,
    val matchMakeWaitTime: Int,
    val gamePlayTime: Int,
    val countDown: Int,
    val entryFee: EntryFeeModel,
    val reward: RewardModel? = null,
    val entryFeeCoins: Int? = null,
    val entryFeeGems: Int? = null,
    val createdAt: String,
    val updatedAt: String
)
