/*
 * Serializable request body whose JSON holds only a user string.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class PlayTournamentRequest(
    val user:String
)
