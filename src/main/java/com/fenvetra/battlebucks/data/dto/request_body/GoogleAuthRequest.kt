/*
 * Serializable request body; all fields have defaults, with providerType set to GOOGLE unless
 * overridden.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class GoogleAuthRequest(
    val idToken: String? = null,
    val providerType: String = "GOOGLE",
    val referrerCode: String? = null,
    val deviceId: String? = null
)
