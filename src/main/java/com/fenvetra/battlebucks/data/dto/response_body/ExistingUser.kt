/*
 * Decodes a user's username and nullable id, which is read from the "_id" key.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExistingUser(
    @SerialName("_id")
    val id: String?,
    val username: String,
)
