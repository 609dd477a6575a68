/*
 * Serializable match-found payload giving the current user's and the opponent's MatchFoundUser
 * details.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class MatchFoundResponse(
    val currentUser: MatchFoundUser,
    val opponent: MatchFoundUser,
)
