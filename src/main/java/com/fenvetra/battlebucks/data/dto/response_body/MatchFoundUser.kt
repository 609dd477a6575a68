/*
 * Serializable matched-player record; only avatar may be missing, defaulting to null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class MatchFoundUser(
    val avatar: String?=null,
    val bet: Int,
    val id: String,
    val username: String
)
