/*
 * Holds one tournament game as decoded from JSON by kotlinx.serialization.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent tags become an empty list and an absent guide becomes null; the JSON key _id fills id.
 */
@Serializable
data class TournamentDetailGameData(
    @SerialName("_id") val id: String,
    val gameSceneName: String?,
    val gameUrl:String?,
    val gameTitleImage: String,
    val name: String,
    val tags: List<String> = emptyList(),
    val guide : GameGuide? = null
)
