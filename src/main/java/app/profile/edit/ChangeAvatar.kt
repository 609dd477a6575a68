/*
 * Profile edit action that carries the avatar model the user picked.
 */
package app.profile.edit

import com.fenvetra.battlebucks.data.dto.response_body.AvatarModel

data class ChangeAvatar(val avatar:AvatarModel):ProfileEditAction()
