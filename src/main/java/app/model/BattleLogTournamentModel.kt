/*
 * Describes a tournament as shown in a battle log, with its timing, entry fee and optional
 * per-user progress.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Start and end times stay as raw strings. Tries, entries, their limits, trophies, rank and status
 * may be missing and then become null, and rank here is an Int.
 */
@Serializable
@SerialName("com.fenvetra.battlebucks.domain.model.BattleLogTournamentModel")
data class BattleLogTournamentModel(
    val id: String,
    val name: String,
    val startTime: String,
    val endTime: String,
    val entryFee: Int,
    val tries: Int? = null,
    val entries: Int? = null,
    val maxEntries: Int? = null,
    val maxTries: Int? = null,
    val trophies: String? = null,
    val rank: Int? = null,
    val status: String? = null,
)
