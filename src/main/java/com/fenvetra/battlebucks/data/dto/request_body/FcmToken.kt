/*
 * Serializable request body wrapping one token string as its only field.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class FcmToken(val token: String)
