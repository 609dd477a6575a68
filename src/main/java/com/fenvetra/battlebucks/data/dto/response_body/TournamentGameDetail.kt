/*
 * Holds a brief game summary decoded from JSON by kotlinx.serialization.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key _id fills id, and gameTitleImage may be null here, unlike in
 * TournamentDetailGameData.
 */
@Serializable
data class TournamentGameDetail(
    @SerialName("_id") val id: String,
    val name: String,
    val gameTitleImage: String?
)
