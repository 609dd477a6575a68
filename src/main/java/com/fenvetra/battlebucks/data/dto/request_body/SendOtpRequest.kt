/*
 * Serializable request body pairing an integer country code with a phone number string.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class SendOtpRequest(
    val countryCode: Int,
    val phoneNumber: String
)
