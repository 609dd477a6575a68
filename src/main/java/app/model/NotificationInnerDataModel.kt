/*
 * Holds a notification's payload fields: name, integer rank, prize, tournament id, mobile, type
 * and action, and a friend request's sender when it is one.
 */
package app.model

import com.fenvetra.battlebucks.data.dto.response_body.FriendRequestData

data class NotificationInnerDataModel(
    val name: String,
    val rank: Int,
    val prize: String,
    val tournamentId: String,
    val mobile: String,
    val type: String,
    val action: String,
    val friendRequest: FriendRequestData? = null,
)
