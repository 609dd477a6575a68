/*
 * Serializable user payload where only id must be present; any other missing field decodes as
 * null, or false for isProfileComplete.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: String,
    val username: String? = null,
    val name: String? = null,
    val avatar: UserAvatarDTO? = null,
    val isProfileComplete: Boolean = false,
)
