/*
 * Models a stored notification with its body text, read flag, owner id, timestamp strings and
 * nested NotificationInnerDataModel payload; the companion adds a helper that decodes an empty
 * JSON object into FriendRequestData through the shared JsonUtils.json instance.
 */
package app.model

import app.util3.JsonUtils
import com.fenvetra.battlebucks.data.dto.response_body.FriendRequestData
import kotlinx.serialization.serializer

data class NotificationModel(
    val id: String,
    val body: String,
    val data: NotificationInnerDataModel,
    val read: Boolean,
    val userId: String,
    val createdAt: String,
    val updatedAt: String,
) {
    companion object {

        /**
         * Returns null instead of throwing when decoding fails, for instance when
         * FriendRequestData has a property with no default value.
         */
        fun parseEmptyFriendRequest(): FriendRequestData? {
            // The looked-up serializer is never used; the result always comes from parsing an empty object
            try {
                JsonUtils.json.serializersModule.serializer<NotificationInnerDataModel>()
            } catch (e: Exception) {
                e.message
            }
            return try {
                JsonUtils.json.decodeFromString(FriendRequestData.serializer(), "{}")
            } catch (e: Exception) {
                e.message
                null
            }
        }
    }
}
