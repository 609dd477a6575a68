/*
 * Models a stored notification with its body text, read flag, owner id, timestamp strings and
 * nested NotificationInnerDataModel payload; the companion adds a helper that gives the friend
 * request the payload carries.
 */
package app.model

import com.fenvetra.battlebucks.data.dto.response_body.FriendRequestData

data class NotificationModel(
    @JvmField val id: String,
    val body: String,
    val data: NotificationInnerDataModel,
    val read: Boolean,
    val userId: String,
    val createdAt: String,
    val updatedAt: String,
) {
    companion object {

        /**
         * The friend request a notification's payload carries (its sender), or null when it carries
         * none. The card of an incoming or accepted request shows and answers it.
         */
        fun parseEmptyFriendRequest(data: NotificationInnerDataModel): FriendRequestData? = data.friendRequest
    }
}
