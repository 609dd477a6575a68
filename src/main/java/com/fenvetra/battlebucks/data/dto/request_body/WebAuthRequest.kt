/*
 * Serializable request body holding one optional ID token, which is null when not supplied.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class WebAuthRequest(
    val idToken: String? = null,
)
