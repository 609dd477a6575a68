/*
 * Models one tournament record from a battle log response, decoded with kotlinx.serialization.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * Decoding requires id, name, both times and entryFee; any other missing field becomes null.
 */
@Serializable
data class BattleLogTournamentDTO(
    val id: String,
    val name: String,
    val startTime: String,
    val endTime: String,
    val entryFee: Int,
    val tries: Int? = null,
    val rank: Int? = null,
    val status: String? = null,
    val entries: Int? = null,
    val maxTriesPerEntry: Int? = null,
    val maxEntriesPerUser: Int? = null,
)
