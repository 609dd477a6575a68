/*
 * Describes one user's progress record, decoded from a JSON response body.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null with no default, so a missing or null key fails decoding; the JSON
 * key _id fills id.
 */
@Serializable
data class UsersProgress(
    @SerialName("_id") val id: String,
    val progress: Int,
    val rewardAvailable: Boolean,
    val rewardClaimed: Boolean,
    val user: String
)
