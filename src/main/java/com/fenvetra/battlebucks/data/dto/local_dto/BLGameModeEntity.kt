/*
 * Serializable record of one game mode's names, duration text, bet and gem entry fee; decoding
 * fails if any field is missing.
 */
package com.fenvetra.battlebucks.data.dto.local_dto

import kotlinx.serialization.Serializable

@Serializable
data class BLGameModeEntity(
    val mode: String,
    val modeAlias: String,
    val duration: String,
    val bet: Int,
    val entryFeeGems: Int
)
