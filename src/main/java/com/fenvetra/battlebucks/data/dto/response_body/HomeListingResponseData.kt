/*
 * Groups ongoing tournaments, spotlight items and upcoming tournaments decoded from one serialized
 * response.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of the three keys is missing.
 */
@Serializable
data class HomeListingResponseData(
    val ongoingTournaments: List<TournamentResponse>,
    val spotlight: List<SpotlightData>,
    val upcomingTournaments: List<TournamentResponse>
)
