/*
 * Carries the OTP verification result; every property is nullable, so a JSON null decodes, and
 * request_id fills requestId.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyOtpData(
    @SerialName("request_id") val requestId: String?,
    val type: String?,
    val message: String?,
    val existingUser: ExistingUser?
)
