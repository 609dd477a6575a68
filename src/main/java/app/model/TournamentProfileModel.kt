/*
 * Serializable per-user tournament record with entry, try and score counters; only metadata may be
 * missing, defaulting to null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable

data class TournamentProfileModel(
    val id: String,
    val tournamentId: String,
    val userId: String,
    val entriesCount: Int,
    val triesCount: Int,
    val score: Int,
    val status: String,
    val metadata: String? = null,
    val createdAt: String,
    val updatedAt: String,
)
