/*
 * Serializable holder of a FriendUser list; the friends key has no default, so decoding requires
 * it.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class NemesisFriendsData(
    val friends: List<FriendUser>
)
