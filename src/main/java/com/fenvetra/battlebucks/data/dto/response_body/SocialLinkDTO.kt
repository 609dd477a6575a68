/*
 * Serializable social link record; every field has a default, so absent JSON keys still decode,
 * and private falls back to false.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class SocialLinkDTO(
    val id: String? = null,
    val userId: String? = null,
    val platform: String? = null,
    val link: String? = null,
    @SerialName("private")
    val private: Boolean? = false
)
