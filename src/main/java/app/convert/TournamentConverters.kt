/*
 * Turns a tournament as the server sends it into the row the Tournaments table keeps: assets and
 * the player's profile in their model form (the profile's metadata as JSON text), a missing image
 * as "".
 */
package app.convert

import app.model.TournamentAssetsModel
import app.model.TournamentProfileModel
import com.fenvetra.battlebucks.data.dto.local_dto.TournamentEntity
import com.fenvetra.battlebucks.data.dto.response_body.TournamentDTO

fun TournamentDTO.toEntity() = TournamentEntity(
    id = id, seasonId = seasonId, scoringCriteria = scoringCriteria, name = name, description = description,
    image = image ?: "",
    assets = assets?.let { TournamentAssetsModel(it.desktop ?: "", it.mobile ?: "", it.title ?: "", it.highlight ?: "") },
    startDate = startDate, endDate = endDate, maxEntriesPerUser = maxEntriesPerUser, maxTriesPerEntry = maxTriesPerEntry,
    isHighlighted = isHighlighted, priority = priority, status = status, createdAt = createdAt, updatedAt = updatedAt,
    participantCount = participantsCount, registrationFeeCoins = registrationFeeCoins,
    registrationFeeGems = registrationFeeGems, gameId = gameId, prizeDistributionResult = prizeDistributionResult,
    tournamentProfile = tournamentProfile?.let {
        TournamentProfileModel(it.id, it.tournamentId, it.userId, it.entriesCount, it.triesCount, it.score, it.status,
            it.metadata?.toString(), it.createdAt, it.updatedAt)
    },
    trophyDistributionRules = trophyDistributionRules, type = type
)
