/*
 * Wraps an avatars JSON array as a list of AvatarDTO entries.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class  AvatarResponse(
    val  avatars :List<AvatarDTO>
)
