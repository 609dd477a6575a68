/*
 * Carries one notification's detail payload for kotlinx.serialization; every field is nullable, so
 * a JSON null in any of them decodes without error.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class NotificationInnerDataDto(
    val name: String?,
    val rank: Int?,
    val prize: String?,
    val tournamentId: String?,
    val seasonId: String?,
    val priority: String?,
    val mobile: String?,
    val type: String?,
    val action: String?,
    // A friend request's sender (FriendRequestData's fields), which its card shows and answers.
    val userID: String? = null,
    val username: String? = null,
    val avatar: String? = null,
    // A friendly challenge's game and challenger, which its card shows and answers.
    val gameID: String? = null,
    val gameName: String? = null,
    val opponentAvatar: String? = null,
    val opponentID: String? = null,
    val opponentUsername: String? = null,
    val orientation: String? = null,
)
