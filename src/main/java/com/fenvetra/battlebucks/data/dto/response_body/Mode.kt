/*
 * Holds one game mode decoded from a response body; fields with defaults may be missing from the
 * JSON and then take those defaults.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * Mode, duration, trophies and bet have no default, so decoding fails when any is missing, while
 * an explicit null in poolAmount stays null.
 */
@Serializable
data class Mode(
    val mode: String,
    val modeAlias : String  ="",
    val duration: String,
    val trophiesWon: Int,
    val trophiesLost: Int,
    val bet : Int,
    val tableMetaData: TableMetaDataDTO? = null,
    val poolAmount: Int? = 0,
    val winnerGemStones: Int? = 0,
    val loserGemStones: Int? = 0,
)
