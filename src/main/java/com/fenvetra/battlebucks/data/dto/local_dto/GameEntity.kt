/*
 * Holds one game's stored details. The assets, guide, metadata and timestamp fields may be null,
 * and tags default to an empty list.
 */
package com.fenvetra.battlebucks.data.dto.local_dto

import kotlinx.serialization.Serializable
import com.fenvetra.battlebucks.data.dto.response_body.AssetsDTO
import com.fenvetra.battlebucks.data.dto.response_body.GuideDTO
import com.fenvetra.battlebucks.data.dto.response_body.MetaDataUnityModel

/**
 * When kotlinx.serialization decodes this class, a missing field that has a default takes that
 * default, while id through orientation must be present.
 */
@Serializable
data class GameEntity(
    val id: String,
    val name: String,
    val description: String,
    val image: String,
    val titleImage: String,
    val orientation: String,
    val assets: AssetsDTO? = null,
    val guide: GuideDTO? = null,
    val tags: List<String> = listOf(),
    val metaData: MetaDataUnityModel? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
