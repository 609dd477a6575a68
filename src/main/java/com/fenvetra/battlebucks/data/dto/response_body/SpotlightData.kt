/*
 * Serializable spotlight entry pairing total winnings with nested user data; online is false when
 * omitted.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class SpotlightData(
    val totalWinnings: Int,
    val user: SpotlightUserData,
    val online : Boolean = false
)
