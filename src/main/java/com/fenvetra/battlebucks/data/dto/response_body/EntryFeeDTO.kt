/*
 * Carries a game mode's entry fee as coin, gem and trophy amounts.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class EntryFeeDTO(
    val id: String,
    val gameModeId: String,
    val coins: Int,
    val gems: Int,
    val trophies: Int,

    val createdAt: String,
    val updatedAt: String
)
