/*
 * Serializable pairing of a guide's description text with its url string.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class GameGuide(
    val description: String,
    val url: String
)
