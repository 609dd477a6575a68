/*
 * Holds a notification's payload fields: name, integer rank, prize, tournament id, mobile, type
 * and action, a friend request's sender when it is one, and a friendly challenge's game and
 * challenger when it is one (the challenge card reads them by name from the encoded payload).
 */
package app.model

import com.fenvetra.battlebucks.data.dto.response_body.FriendRequestData
import kotlinx.serialization.Serializable

@Serializable
data class NotificationInnerDataModel(
    val name: String,
    val rank: Int,
    val prize: String,
    val tournamentId: String,
    val mobile: String,
    val type: String,
    val action: String,
    val friendRequest: FriendRequestData? = null,
    val gameID: String? = null,
    val gameName: String? = null,
    val opponentAvatar: String? = null,
    val opponentID: String? = null,
    val opponentUsername: String? = null,
    val orientation: String? = null,
)
