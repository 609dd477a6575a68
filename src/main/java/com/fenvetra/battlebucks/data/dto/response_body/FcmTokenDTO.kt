/*
 * Holds a token with its expiry and timestamps; every field accepts a JSON null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class FcmTokenDTO(
    val id: String?,
    val token: String?,
    val expiredAt: String?,
    val createdAt: String?,
    val updatedAt: String?
)
