/*
 * Serializable pairing of a string key with an integer metric.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class BattleLogChallenge(
    val key: String,
    val metric: Int
)
