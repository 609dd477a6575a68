/*
 * Holds a tournament's detail payload, decoded with kotlinx.serialization, and works out the
 * player's play state from it. currentTries feeds currentMaxTriesReached, and that flag combines
 * with tournamentEntered to decide readyToPlay and needToReEnter.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TournamentDetailData(
    @SerialName("_id")
    val id: String,
    val assets: TournamentAssetsDTO,
    val description: String,
    val endTime: String,
    val entryFee: Int,
    val game: TournamentDetailGameData,
    val maxTries: Int,
    val maxEntries: Int,
    val rules: String? = null,
    val name: String,
    val player: TournamentPlayerDetail,
    val prize: Int,
    val startTime: String,
    val status: String,
    val totalPlayers: Int = 0,
    val rewardsDistribution: List<RewardDistribution>,
    val subscribed: Boolean = false
) {
    val currentMaxTriesReached: Boolean get() = currentTries == maxTries

    // Tries used in the current entry: total tries minus those of earlier entries
    val currentTries: Int
        get() {
            val tries = player.tries


            if (tries != null && player.entries != null) {
                // The count of earlier entries, each assumed to have used all maxTries.
                val entries = player.entries - 1
                // Example: tries 7, entries 3, maxTries 3 gives 7 - 6 = 1; the clamps keep the
                // result at zero or above.
                return maxOf( 0, tries - maxOf(0, entries * maxTries))
            } else {
                // When tries or entries is missing, the player counts as having used no tries.
                return 0
            }
        }

    /**
     * Re-entry is offered only while the entry count stays below maxEntries.
     */
    val needToReEnter: Boolean
        get() = tournamentEntered && currentMaxTriesReached && (player.entries ?: 0) < maxEntries

    val readyToPlay: Boolean get() = tournamentEntered && !currentMaxTriesReached

    /**
     * A null entries value counts as zero, so the player is not entered.
     */
    val tournamentEntered: Boolean get() = (player.entries ?: 0) > 0
}
