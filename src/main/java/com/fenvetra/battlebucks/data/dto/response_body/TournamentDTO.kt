/*
 * Holds one tournament as decoded from a JSON response, with dates, status, type and fees kept as
 * raw strings and numbers for later code to interpret.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * Properties without defaults must be present in the JSON or decoding fails. Properties with
 * defaults fall back to them when the key is absent. participantsCount becomes 0 only when the key
 * is missing; an explicit null still decodes to null.
 */
@Serializable
data class TournamentDTO(
    val id: String,
    val seasonId: String,
    val scoringCriteria: String,
    val name: String,
    val description: String,
    val image: String? = null,
    val assets: TournamentAssetsDTO? = null,
    val startDate: String,
    val endDate: String,
    val maxEntriesPerUser: Int,
    val maxTriesPerEntry: Int,
    val isHighlighted: Boolean,
    val priority: Int,
    val status: String,
    val createdAt: String,
    val updatedAt: String,
    val participantsCount: Int? = 0,
    val registrationFeeCoins: Int? = null,
    val registrationFeeGems: Int? = null,
    val tournamentProfile: TournamentProfileDTO? = null,
    val gameId: String? = null,
    val prizeDistributionResult: List<PrizeResult>? = null,
    val trophyDistributionRules: TrophyDistributionRules? = null,
    val type: String? = null
)
