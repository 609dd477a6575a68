/*
 * Holds one page of battle logs plus the flags and totals needed to page through the rest.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class BattleLogData(
    val hasPrevious: Boolean,
    val hasNext: Boolean,
    val count: Int,
    val totalPages: Int,
    val battleLogs: List<BattleLog>
)
