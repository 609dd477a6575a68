/*
 * Serializable record of scoring criteria linked to a game by gameId; tableMetaData may be absent,
 * and timestamps stay strings.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class ScoringCriteriaDTO(
    val id: String,
    val name: String,
    val tableMetaData: TableMetaDataDTO?=null,
    val gameId: String,
    val createdAt: String,
    val updatedAt: String
)
