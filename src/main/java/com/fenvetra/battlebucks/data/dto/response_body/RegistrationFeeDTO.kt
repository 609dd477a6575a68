/*
 * Deserializes a tournament's registration fee as coin, gem and trophy counts, keeping timestamps
 * as plain strings.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationFeeDTO(
    val id: String,
    val tournamentId: String,
    val coins: Int,
    val gems: Int,
    val trophies: Int,
    val createdAt: String,
    val updatedAt: String
)
