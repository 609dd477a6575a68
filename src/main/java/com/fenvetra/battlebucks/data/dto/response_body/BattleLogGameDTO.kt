/*
 * Game in a battle log: a missing name or assets decodes as null, while id and image must be
 * present.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class BattleLogGameDTO(
    val id: String,
    val name: String? = null,
    val assets: AssetsDTO? = null,
    val image: String
)
