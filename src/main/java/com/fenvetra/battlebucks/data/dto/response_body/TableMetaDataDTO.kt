/*
 * Serializable table metadata whose pattern list falls back to five fixed strings when none is
 * supplied.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class TableMetaDataDTO(
    val patterns: List<String> = listOf("1", "2", "3", "8", "9"),
)
