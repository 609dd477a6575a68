/*
 * A named group whose stories list nests StoryDTO items, each decoded with that class's own rules.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class StoryGroup(
    val id: String,

    val name: String,

    val preOpen: Boolean,

    val createdAt: String,

    val updatedAt: String,

    val stories: List<StoryDTO>
)
