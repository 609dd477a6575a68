/*
 * Decodes one game mode with kotlinx.serialization; no field has a default, so every field must be
 * present in the input.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class BLGameModeDTO(
    val mode: String,
    val modeAlias: String,
    val duration: String,
    val bet: Int,
    val entryFeeGems: Int
)
