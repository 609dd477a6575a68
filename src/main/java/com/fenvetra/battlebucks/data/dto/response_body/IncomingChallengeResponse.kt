package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * An incoming challenge with its game, opponent and table details.
 *
 * @property bet Bet amount for the challenge
 * @property gameID Identifier of the game
 * @property gameName Name of the game
 * @property opponentID Identifier of the challenging opponent
 * @property opponentUsername Username of the challenging opponent
 * @property orientation Screen orientation for the game
 * @property gameMetaData Additional game metadata
 * @property tableMetaData Table metadata
 */
@Serializable
data class IncomingChallengeResponse(
    val bet: String,
    val friend: String?,
    val gameID: String,
    val gameName: String,
    val gameSceneName: String? = null,
    val gameUrl: String? = null,
    val mode: String,
    val nemesis: String?,
    val opponentAvatar: String?,
    val opponentID: String,
    val opponentUsername: String,
    val type: String? = null,
    val orientation: String = "PORTRAIT",
    val gameMetaData: MetaDataUnityModel? = MetaDataUnityModel(),
    val tableMetaData: TableMetaDataDTO? = TableMetaDataDTO()
)
