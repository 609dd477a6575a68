/*
 * Carries a user's pending match count; a missing field decodes as 0, while an explicit null stays
 * null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class UserPendingMatches(
    val pendingMatches: Int? = 0
)
