/*
 * Carries a user's identity, avatar and friendship flags as a serializable value.
 */
package app.model

import com.fenvetra.battlebucks.data.dto.response_body.UserAvatarDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both friendship flags become false when the input leaves them out, while avatar is a required
 * nested object.
 */
@Serializable
@SerialName("com.fenvetra.battlebucks.domain.model.UserModel")
data class UserModel(
    val id: String,
    val username: String,
    val name: String,
    val avatar: UserAvatarDTO,
    val isFriend: Boolean = false,
    val isFriendRequestSent: Boolean = false
) {
}
