/*
 * Carries a guide's description text and its url as required serializable fields.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class GuideDTO(
    val description: String,
    val url: String
)
