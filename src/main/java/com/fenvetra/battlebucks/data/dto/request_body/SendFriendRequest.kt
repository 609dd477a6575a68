/*
 * Serializable request body naming, by id, the user who receives a friend request.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class SendFriendRequest(
    val receiverId:String
)
