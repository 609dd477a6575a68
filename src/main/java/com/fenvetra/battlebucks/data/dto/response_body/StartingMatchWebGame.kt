/*
 * Holds decoded game and player data via kotlinx.serialization; additional uses
 * AdditionalSerializer, and only currentPlayerID can change after decoding.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import ff.m
import kotlinx.serialization.Serializable
import serializers.AdditionalSerializer

/**
 * Decoding fails if gameName, players, gameID, gameType, mode or betPlaced is missing; omitted
 * optional fields become null, false or an empty list.
 */
@Serializable
data class StartingMatchWebGame(
    val roomID: String? = null,
    val gameName: String,
    val result: List<ResultObject> = listOf(),
    val tournamentGame: Boolean? = false,
    val gameSceneName:String? = null,
    val players: List<User>,
    @Serializable(with = AdditionalSerializer::class)
    val additional: m? = null,
    val gameID: String,
    val gameType: String,
    val mode: Int,
    val tournament: String? = null,
    val betPlaced: Int,
    var currentPlayerID: String? =null,
    val gameUrl: String? =null
)
