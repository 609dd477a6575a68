/*
 * Serializable email OTP reply whose fields all have defaults, so absent JSON keys decode as false
 * or null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class EmailOtpResponseData(
    val success: Boolean? = false,
    val message: String? = null,
    val coolDownDuration: Int? = null
)
