/*
 * Describes one game mode decoded by kotlinx.serialization: its stakes, trophy and gem rewards,
 * with table details nested in TableMetaDataDTO.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class GameModeV2(
    val mode: String,
    val modeAlias: String,
    val duration: String,
    val trophiesWon: Int,
    val trophiesLost: Int,
    val bet: Int,
    val poolAmount: Int,
    val winnerGemStones: Int,
    val loserGemStones: Int,
    val tableMetaData: TableMetaDataDTO
)
