/*
 * Wraps the pending friend requests as a serializable list of FriendUser entries.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class PendingFriendDetail(
    val pendingRequests: List<FriendUser>
)
