/*
 * Deserializes a pair of player strings, reading them from the serialized keys player_1 and
 * player_2.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Result(
    @SerialName("player_1") val player1: String,
    @SerialName("player_2") val player2: String
)
