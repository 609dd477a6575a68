/*
 * Decoded response pairing battle log entries with their pagination metadata.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class BattleLogDataWrapper(
    val data: List<BattleLogDTO>,
    val meta: PaginationMetaDTO
)
