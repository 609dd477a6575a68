/*
 * Decoded story item; no field has a default, so every key must be present, and only nullable
 * fields accept null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class StoryDTO(
    val id: String,

    val groupId: String,

    val url: String,

    val thumbnail: String?,

    val mediaType: String,

    val contentType: String?,

    val contentId: String?,

    val ctaTitle: String?,

    val createdAt: String,

    val updatedAt: String
)
