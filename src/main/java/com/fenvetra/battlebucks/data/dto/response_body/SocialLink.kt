/*
 * Describes one social profile link; private defaults to false when the JSON omits that key.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialLink(
    val platform: String,
    val link: String,
    @SerialName("private") val `private`: Boolean = false
)
