/*
 * Plain data class wrapping one required fcmTokens string for a request body.
 */
package com.fenvetra.battlebucks.data.dto.request_body

data class LogoutRequest(
    val fcmTokens: String
)
