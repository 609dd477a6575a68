/*
 * Decodes one game's details from JSON, where the key _id fills id.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GamesDetail(
    @SerialName("_id") val id: String,
    val image: String,
    val name: String,
    val bets: List<Int>? = null,
    val gameTitleImage: String,
    val genre: Genre? = null,
    val assets: AssetsDTO,
    val isActive: Boolean = true
)
