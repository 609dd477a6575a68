/*
 * Matches the JSON envelope whose data field carries the SignupResponse payload.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class SignupResponseWrapper(
    val data: SignupResponse,
)
