/*
 * A kotlinx-serializable record of one tournament, holding its schedule, entry limits, fees, prize
 * and trophy rules, and nested asset and profile models.
 */
package com.fenvetra.battlebucks.data.dto.local_dto

import com.fenvetra.battlebucks.data.dto.response_body.PrizeResult
import com.fenvetra.battlebucks.data.dto.response_body.TrophyDistributionRules
import kotlinx.serialization.Serializable
import app.model.TournamentAssetsModel
import app.model.TournamentProfileModel

/**
 * Properties without defaults must be present when decoding, while the defaulted ones may be
 * missing. For example, participantCount becomes 0 when its key is absent but stays null when the
 * input holds null. Dates and status are kept as raw strings.
 */
@Serializable
data class TournamentEntity(
    val id: String,
    val seasonId: String,
    val scoringCriteria: String,
    val name: String,
    val description: String,
    val image: String,
    val assets: TournamentAssetsModel? = null,
    val startDate: String,
    val endDate: String,
    val maxEntriesPerUser: Int,
    val maxTriesPerEntry: Int,
    val isHighlighted: Boolean,
    val priority: Int,
    val status: String,
    val createdAt: String,
    val updatedAt: String,
    val participantCount: Int? = 0,
    val registrationFeeCoins: Int? = null,
    val registrationFeeGems: Int? = null,
    val gameId: String? = null,
    val prizeDistributionResult: List<PrizeResult>? = null,
    val tournamentProfile: TournamentProfileModel? = null,
    val trophyDistributionRules: TrophyDistributionRules? = null,
    val type: String? = null,
)
