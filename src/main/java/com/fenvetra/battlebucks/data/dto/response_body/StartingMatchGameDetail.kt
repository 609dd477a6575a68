/*
 * Describes a game match as a data class that kotlinx.serialization can encode and decode, and maps
 * a server orientation string to UnityOrientation.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * Matching is exact and case-sensitive, so null, lowercase or any other text gives UNDEFINED.
 */
fun String?.toOrientation(): UnityOrientation = when (this) {
    "LANDSCAPE" -> UnityOrientation.LANDSCAPE
    "PORTRAIT" -> UnityOrientation.PORTRAIT
    else -> UnityOrientation.UNDEFINED
}

/**
 * Decoding fails if gameType, gameName, gameID, mode, betPlaced, players, tableMetaData or
 * orientation is missing, because they have no defaults; every other absent field falls back to
 * its default. Only currentPlayerID is a var, so it is the one field that can change after
 * construction.
 */
@Serializable
data class StartingMatchGameDetail(
    val gameSceneName : String = "",
    val gameType : String,
    val gameName : String,
    val gameID : String,
    val mode : Int,
    val tournamentGame : Boolean = false,
    val tournament : String = "",
    val betPlaced : Int,
    val winTrophies :Int= 0,
    val lostTrophies :Int= 0,
    var currentPlayerID : String = "",
    val players : List<User>,
    val gameUrl : String = "",
    val result : List<ResultObject> = emptyList(),
    val status : String = "",
    val roomID : String = "",
    val gameMetaData : MetaDataUnityModel = MetaDataUnityModel(),
    val tableMetaData : String,
    val privateRoom : Boolean = false,
    val challengeRoomID : String = "",
    val isChallenger : Boolean = false,
    val winnerGemStones : Int = 0,
    val loserGemStones : Int = 0,
    val tournamentTimeLeft : String = "",
    val tournamentTriesLeft : Int = 0,
    val orientation : String,
)
