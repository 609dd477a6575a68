/*
 * Decodes a game session response; only id is required, and absent fields default to null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class GameSessionResponseData(
    val id: String,
    val gameModeId: String? = null,
    val roomId: String? = null,
    val updatedAt: String? = null,
    val createdAt: String? = null,
)
