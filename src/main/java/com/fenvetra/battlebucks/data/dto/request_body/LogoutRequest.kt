/*
 * Serializable request body wrapping one required fcmTokens string for a request body.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class LogoutRequest(
    val fcmTokens: String
)
