/*
 * Immutable snapshot of the edit-profile screen: user fields, a name error, remote avatars and
 * selection, button state, and picker and date dialog flags, replaced only through copy.
 */
package app.profile.edit

import com.fenvetra.battlebucks.data.dto.response_body.AvatarModel
import login.ButtonState

data class EditProfileState(
    val userName:String,
    val tier:String?,
    val email: String?,
    val name: String,
    val nameError: String?,
    val dob: String,
    val avatar: String?,
    val isLoading: Boolean,
    val remoteAvatars: List<AvatarModel>,
    val selectedAvatar: AvatarModel,
    val buttonState: ButtonState,
    val profileEditBottomSheet:AvatarPickerState?,
    val showDatePicker:Boolean
)
