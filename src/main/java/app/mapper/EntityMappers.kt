/*
 * Turns the stored game and tournament rows into the models the screens show.
 */
package app.mapper

import app.model.GameModel
import app.model.TournamentModel
import com.fenvetra.battlebucks.data.dto.local_dto.GameEntity
import com.fenvetra.battlebucks.data.dto.local_dto.TournamentEntity

/**
 * Arguments are passed by position, so they must keep the order of GameModel's constructor
 * parameters; unlike GameDTO.toGame, no scoring criteria is passed.
 */
fun GameEntity.toModel() = GameModel(
    id, name, description, image, titleImage, orientation, assets, guide, tags, metaData, createdAt, updatedAt
)

/**
 * A null participant count or registration fee becomes 0, and a null gameId becomes an empty
 * string, so the model never holds null there (a row with registrationFeeGems null gives 0). Every
 * other field is copied as stored.
 */
fun TournamentEntity.toModel() = TournamentModel(
    id = id, seasonId = seasonId, scoringCriteria = scoringCriteria, name = name, description = description,
    image = image, assets = assets, startDate = startDate, endDate = endDate, maxEntriesPerUser = maxEntriesPerUser,
    maxTriesPerEntry = maxTriesPerEntry, isHighlighted = isHighlighted, priority = priority, status = status,
    participantCount = participantCount ?: 0, registrationFeeCoins = registrationFeeCoins ?: 0,
    registrationFeeGems = registrationFeeGems ?: 0, tournamentProfile = tournamentProfile, gameId = gameId ?: "",
    prizeDistributionResult = prizeDistributionResult, trophyDistributionRules = trophyDistributionRules, type = type
)
