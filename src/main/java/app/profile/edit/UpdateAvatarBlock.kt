/*
 * Sends a profile update whose request carries only this avatar's id, through the view model's
 * repository, and returns the repository's result.
 */
package app.profile.edit

import com.fenvetra.battlebucks.data.dto.request_body.UserUpdateRequest
import com.fenvetra.battlebucks.data.dto.response_body.AvatarModel

class UpdateAvatarBlock(
    private val viewModel: ProfileEditViewModel,
    private val model: AvatarModel
) {
    suspend operator fun invoke() =
        viewModel.userProfileRepository.updateProfile(UserUpdateRequest(model.id))
}
