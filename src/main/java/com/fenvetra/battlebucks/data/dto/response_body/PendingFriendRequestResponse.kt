/*
 * Serializable outer envelope whose data field carries the pending friend request detail.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class PendingFriendRequestResponse(
    val data: PendingFriendDetail,
)
