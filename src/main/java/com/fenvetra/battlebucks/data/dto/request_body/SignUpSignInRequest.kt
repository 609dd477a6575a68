/*
 * Serializable request body whose four optional string fields default to null, so a caller sets
 * only those it needs.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class SignUpSignInRequest(
    val avatar: String? = null,
    val username: String? = null,
    val referrerCode: String? = null,
    val deviceId: String? = null
)
