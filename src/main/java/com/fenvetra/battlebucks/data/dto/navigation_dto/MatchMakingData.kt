/*
 * Holds the details of one match request as a kotlinx.serialization value; callers must give game
 * type, name, id, bet amount, mode and current player id, while the opponent, rematch, URL and
 * tournament fields default to null, false or zero.
 */
package com.fenvetra.battlebucks.data.dto.navigation_dto

import kotlinx.serialization.Serializable

@Serializable
data class MatchMakingData(
    val gameSceneName: String? = null,
    val gameType: Int,
    val gameName: String,
    val gameId: String,
    val betAmount: Int,
    val gameMode: String,
    val currentPlayerId: String,
    val challengeAccepted: Boolean = false,
    val opponentUserId: String? = null,
    val opponentName: String? = null,
    val rematchUserId: String? = null,
    val gameUrl: String? = null,
    val tournamentId: String? = null, // for tournaments
    val tournamentMaxTries: Int = 0, // for tournaments
    val playTries: Int = 0
) {
    // Serialized, but not part of equals, hashCode, toString or copy
    var isFriendly: Boolean? = null
}

// Every game is currently treated as a Unity game
fun String.isUnityGame(): Boolean {
    // The receiver is never read, so any string, even an empty one, yields true.
    return true
}
