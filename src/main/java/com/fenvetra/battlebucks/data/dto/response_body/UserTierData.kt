/*
 * Holds a user's tier standing decoded from JSON, with the id read from the "_id" key.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so fields missing from the JSON decode to an empty string, zero or
 * null instead of failing.
 */
@Serializable
data class UserTierData(
    @SerialName("_id")
    val id: String = "",
    val totalTrophies: Int = 0,
    val tier: TierModel? = null,
    val userData: User? = null,
    val totalWinnings: Int = 0,
    val totalWins: Int = 0
)
