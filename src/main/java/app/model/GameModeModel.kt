/*
 * Serializable description of one game mode: its game, scoring rules, player limits, timings,
 * entry cost and reward.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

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
) {
    // Used by GameModeModelSerializer: seen0 marks the decoded elements; all but alias,
    // scoringCriteria, reward, entryFeeCoins and entryFeeGems (bits 4, 6, 17, 18, 19) are required
    constructor(
        seen0: Int, id: String?, gameId: String?, gameType: String?, gameLayout: String?, alias: String?,
        scoringCriteriaId: String?, scoringCriteria: ScoringCriteriaModel?, tournamentId: String?, isActive: Boolean,
        minPlayerCount: Int, maxPlayerCount: Int, winnerCount: Int, loserCount: Int, matchMakeWaitTime: Int,
        gamePlayTime: Int, countDown: Int, entryFee: EntryFeeModel?, reward: RewardModel?, entryFeeCoins: Int?,
        entryFeeGems: Int?, createdAt: String?, updatedAt: String?
    ) : this(
        run {
            if (3276719 != (seen0 and 3276719)) {
                throwMissingFieldException(seen0, 3276719, GameModeModelSerializer.descriptor)
            }
            id!!
        },
        gameId!!, gameType!!, gameLayout!!, alias, scoringCriteriaId!!, scoringCriteria, tournamentId, isActive,
        minPlayerCount, maxPlayerCount, winnerCount, loserCount, matchMakeWaitTime, gamePlayTime, countDown,
        entryFee!!, reward, entryFeeCoins, entryFeeGems, createdAt!!, updatedAt!!
    )
}
