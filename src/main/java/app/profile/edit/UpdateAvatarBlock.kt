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
) : suspend () -> Any? {
    /** The form the edit screen's dispatcher builds (continuation unused). */
    constructor(viewModel: ProfileEditViewModel, model: AvatarModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(viewModel, model)

    override suspend operator fun invoke(): Any? =
        viewModel.userProfileRepository.updateProfile(UserUpdateRequest(model.id))
}

/** The same call under the name the edit screen's dispatcher uses. */
typealias UpdateAvatarCall = UpdateAvatarBlock
