/*
 * A serializable friend entry whose JSON key "_id" maps to id; type becomes null when the key is
 * absent.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FriendUser(
    @SerialName("_id") val id: String,
    val username: String,
    val name: String?,
    val avatar: String?,
    val type: String? = null
)
