/*
 * Describes one game session to start, carrying its identity, stakes, players and mode settings as
 * a kotlinx.serialization type; every property except gameID and gameName has a default, so
 * decoding does not need those keys.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * The three mode fields hold enum ordinals rather than names, so reordering GameModeCode,
 * OpponentType or MatchType changes the numbers. currentPlayerID is the only mutable property.
 */
@Serializable
data class UnityStartPayload(
    val gameID: String,
    val gameName: String,
    val betPlaced: String = "0",
    val tournament: String = "",
    val winTrophies: Int = 0,
    val lostTrophies: Int = 0,
    var currentPlayerID:String = "",
    val players: List<User> = emptyList(),
    val roomID: String? = null,
    val gameMetaData: MetaDataUnityModel? = MetaDataUnityModel(),
    val tableMetaData: String = "",
    val challengeRoomID: String = "",
    val isChallenger: Boolean = false,
    val winnerGemStones: Int = 0,
    val loserGemStones: Int = 0,
    val orientation: String = "LANDSCAPE",
    val gameMode: Int = GameModeCode.Practice.ordinal,
    val opponentType: Int = OpponentType.None.ordinal,
    val matchType: Int = MatchType.None.ordinal
)
