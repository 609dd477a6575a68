/*
 * Decoded challenge game record; the JSON key "_id" fills id and every field is required.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChallengesGameDetail(
    @SerialName("_id")
    val id: String,
    val name: String,
    val image: String,
    val gameTitleImage: String,
)
