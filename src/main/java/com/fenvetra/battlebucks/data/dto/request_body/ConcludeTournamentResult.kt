/*
 * Serializable tournament result in which only highScore is required; other fields left out of the
 * input decode as null.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import com.fenvetra.battlebucks.data.dto.response_body.ChallengeMetric
import kotlinx.serialization.Serializable

@Serializable
data class ConcludeTournamentResult(
    val highScore: Int,
    val challenges: List<ChallengeMetric>? = null,
    val userID: String? = null,
    val trophies: Int? = null
)
