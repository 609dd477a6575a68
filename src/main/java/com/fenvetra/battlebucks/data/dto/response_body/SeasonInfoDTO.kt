/*
 * Season record for kotlinx serialization; every text field is required, while metadata and
 * seasonPrizePool may be omitted.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Dates stay raw strings, and metadata keeps arbitrary JSON unparsed.
 */
@Serializable
data class SeasonInfoDTO(
    val id: String,
    val name: String,
    val description: String,
    val image: String,
    val status: String,
    val startDate: String,
    val endDate: String,
    val metadata: JsonElement? = null,
    val createdAt: String,
    val updatedAt: String,
    val seasonPrizePool: List<SeasonPrizePoolDTO> = emptyList()
)
