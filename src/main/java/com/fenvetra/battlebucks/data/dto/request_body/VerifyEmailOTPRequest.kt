/*
 * Serializable body for checking an email OTP; referrerCode is nullable but has no default, so
 * callers must always pass it.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailOTPRequest(
    val email: String,
    val otp: String,
    val deviceId: String,
    val referrerCode: String?
)
