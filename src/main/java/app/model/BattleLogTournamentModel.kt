/*
 * Describes a tournament as shown in a battle log, with its timing, entry fee and optional
 * per-user progress. The secondary constructor rebuilds a record from a mask of decoded fields,
 * seen0, one bit per field. It throws through the kotlinx missing-field helper unless the low five
 * bits are all set. It then unwraps the five required values and sets each optional field to null
 * when its bit is clear.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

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
) {
    // Used by the serializer: seen0 marks the decoded fields; the first five are required, the rest fall back to null
    constructor(
        seen0: Int,
        id: String?,
        name: String?,
        startTime: String?,
        endTime: String?,
        entryFee: Int,
        tries: Int?,
        entries: Int?,
        maxEntries: Int?,
        maxTries: Int?,
        trophies: String?,
        rank: Int?,
        status: String?
    ) : this(
        id = run {
            // 31 is binary 11111, covering id, name, startTime, endTime and entryFee. For example,
            // seen0 = 15 (entryFee never decoded) fails 15 != 31 and throws before any !! below
            // runs.
            if (31 != (seen0 and 31)) {
                throwMissingFieldException(seen0, 31, BattleLogTournamentModelSerializer.descriptor)
            }
            id!!
        },
        name = name!!,
        startTime = startTime!!,
        endTime = endTime!!,
        entryFee = entryFee,
        tries = if ((seen0 and 0x20) == 0) null else tries,
        entries = if ((seen0 and 0x40) == 0) null else entries,
        maxEntries = if ((seen0 and 0x80) == 0) null else maxEntries,
        maxTries = if ((seen0 and 0x100) == 0) null else maxTries,
        trophies = if ((seen0 and 0x200) == 0) null else trophies,
        rank = if ((seen0 and 0x400) == 0) null else rank,
        status = if ((seen0 and 0x800) == 0) null else status
    )
}
