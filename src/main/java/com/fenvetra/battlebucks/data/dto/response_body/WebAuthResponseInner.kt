/*
 * Serializable model holding one token string for kotlinx.serialization.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class WebAuthResponseInner(
    val token: String
)
