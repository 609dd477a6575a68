/*
 * Serializable body whose optional message becomes null when the key is missing.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class GenericResponse(
    val message: String? = null
)
