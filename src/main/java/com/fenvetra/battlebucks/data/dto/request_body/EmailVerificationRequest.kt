/*
 * Serializable email verification request; only provider is required, and the other fields default
 * to null.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class EmailVerificationRequest(
    val provider: String,
    val idToken: String? = null,
    val email: String? = null,
    val deviceId: String? = null,
)
