/*
 * Serializable request body: a required tournament ID and an optional access code.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class PayTournamentFeeRequest(
    val tournamentId: String,
    val accessCode: String? = null
)
