/*
 * Turns a game mode as the server sends it into the model the game screens and the GameModes table
 * keep. Counts the server leaves out become 0, and a missing entry fee a free one.
 */
package app.mapper2

import app.model.EntryFeeModel
import app.model.GameModeModel
import app.model.RewardModel
import app.model.ScoringCriteriaModel
import com.fenvetra.battlebucks.data.dto.response_body.GameModeDTO

fun GameModeDTO.toModel() = GameModeModel(
    id = id, gameId = gameId, gameType = gameType, gameLayout = gameLayout, alias = alias,
    scoringCriteriaId = scoringCriteriaId,
    scoringCriteria = scoringCriteria?.let { ScoringCriteriaModel(it.id, it.name, it.tableMetaData, it.gameId, it.createdAt, it.updatedAt) },
    tournamentId = tournamentId, isActive = isActive, minPlayerCount = minPlayerCount ?: 0,
    maxPlayerCount = maxPlayerCount ?: 0, winnerCount = winnerCount ?: 0, loserCount = loserCount ?: 0,
    matchMakeWaitTime = matchMakeWaitTime, gamePlayTime = gamePlayTime, countDown = countDown,
    entryFee = entryFee?.let { EntryFeeModel(it.id, it.gameModeId, it.coins, it.gems, it.trophies) } ?: EntryFeeModel(),
    reward = reward?.let {
        RewardModel(it.id, it.gameModeId, it.maxWinnerCoinReward, it.maxWinnerGemReward, it.maxWinnerTrophyReward,
            it.maxLoserCoinDeduction, it.maxLoserGemDeduction, it.maxLoserTrophyDeduction)
    },
    entryFeeCoins = entryFeeCoins, entryFeeGems = entryFeeGems, createdAt = createdAt, updatedAt = updatedAt
)
