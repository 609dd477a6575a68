/*
 * Serializable login reply pairing a success flag with the returned UserDataV2 payload.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val isSuccess: Boolean,
    val data: UserDataV2
)
