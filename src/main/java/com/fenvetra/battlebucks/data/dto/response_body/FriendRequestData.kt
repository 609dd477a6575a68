/*
 * A serializable friend request: user ID, username and an avatar that may be null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class FriendRequestData(
    val userID: String,
    val username: String,
    val avatar: String?
)
