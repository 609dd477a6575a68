/*
 * Serializable request body carrying a phone number and OTP, with country code defaulting to "91".
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class VerifyOTPRequest(
    val countryCode: String = "91",
    val phoneNumber: String,
    val otp: String
)
