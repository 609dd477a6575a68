/*
 * A serializable tournament record for the battle log, with required identity, timing and fee
 * fields, and optional per-player counters and status.
 */
package com.fenvetra.battlebucks.data.dto.local_dto

import kotlinx.serialization.Serializable

/**
 * Optional fields default to null, so kotlinx.serialization can decode input that omits those
 * keys.
 */
@Serializable
data class BattleLogTournamentEntity(
    val id: String,
    val name: String,
    val startTime: String,
    val endTime: String,
    val entryFee: Int,

    val tries: Int? = null,
    val entries: Int? = null,
    val maxEntries: Int? = null,
    val maxTries: Int? = null,
    val rank: Int? = null,
    val status: String? = null


)
