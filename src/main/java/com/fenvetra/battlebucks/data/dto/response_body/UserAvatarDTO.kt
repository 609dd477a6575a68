/*
 * Serializable avatar with optional svg and png strings, each null when absent from the data.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class UserAvatarDTO(
    val svg: String? = null,
    val png: String? = null
)
