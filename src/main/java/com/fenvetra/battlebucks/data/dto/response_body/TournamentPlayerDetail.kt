/*
 * Serializable tournament stats for one player; only entries may be omitted from input, while the
 * other fields need their keys but accept null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class TournamentPlayerDetail(
    val highScore: Int?,
    val overallHighScore: Double?,
    val tries: Int?,
    val entries: Int? = null
)
