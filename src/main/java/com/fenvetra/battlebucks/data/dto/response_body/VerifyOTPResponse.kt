/*
 * Wraps the OTP verification payload, which arrives nested under a required data key.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class VerifyOTPResponse(
    val data: VerifyOtpData
)
