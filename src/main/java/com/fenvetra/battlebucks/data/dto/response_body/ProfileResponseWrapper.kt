/*
 * Serializable profile response that pairs a PlayerProfileDTO with an optional token, which is
 * null when absent.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponseWrapper(
    val data: PlayerProfileDTO,
    val token: String? = null
)
