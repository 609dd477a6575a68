/*
 * Serializable wrapper that nests one UserDTO under a user key.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class SearchUserDTO(
    val user: UserDTO
)
