/*
 * Wraps a mutable list of avatar models as a single data value with value equality.
 */
package app.profile.edit

import com.fenvetra.battlebucks.data.dto.response_body.AvatarModel

data class AvatarPicker(
    val avatarList: ArrayList<AvatarModel>
)
