/*
 * Serializable genre entry carrying one required, non-null name string.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class Genre(
    val name: String
)
