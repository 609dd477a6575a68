/*
 * Holds a user as decoded from a response body by kotlinx.serialization.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * Only id is required; any other field missing from the input decodes as null.
 */
@Serializable
data class UserDTO(
    val id: String,
    val username: String? = null,
    val name: String? = null,
    val avatar: UserAvatarDTO? = null,
    val isFriend: Boolean?=null,
    val isRequestSent: Boolean?=null
)
