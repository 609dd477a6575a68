/*
 * Serializable game record; when the input omits assets, it decodes as null.
 */
package com.fenvetra.battlebucks.data.dto.local_dto

import kotlinx.serialization.Serializable

@Serializable
data class BattleLogGameEntity(
    val id: String,
    val name: String,
    val assets: AssetsEntity? = null,
    val image: String
)
