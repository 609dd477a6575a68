/*
 * Fetches avatars from the profile repository inside runSuspendCatching, returning Any.
 */
package app.profile.edit

class ProfileLoadLambda(private val viewModel: ProfileEditViewModel) : suspend () -> Any? {
    override suspend operator fun invoke(): Any = viewModel.userProfileRepository.runSuspendCatching {
        viewModel.userProfileRepository.userApi.getAvatars()
    }
}
