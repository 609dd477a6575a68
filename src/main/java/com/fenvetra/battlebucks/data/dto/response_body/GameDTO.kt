/*
 * Holds one game record decoded with kotlinx.serialization, with required id and display strings
 * and optional nested assets, guide, metadata, timestamps, scoring criteria and modes.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * Missing fields take their defaults, but an explicit null for scoringCriteria or modes stays null
 * rather than an empty list.
 */
@Serializable
data class GameDTO(
    val id: String,
    val name: String,
    val description: String,
    val image: String,
    val titleImage: String,
    val orientation: String,

    val assets: AssetsDTO? = null,
    val guide: GuideDTO? = null,

    val tags: List<String> = emptyList(),
    val metaData: GameMetaDataDTO? = null,

    val createdAt: String? = null,
    val updatedAt: String? = null,

    val scoringCriteria: List<ScoringCriteriaDTO>? = emptyList(),
    val modes: List<GameModeDTO>? = emptyList()
)
