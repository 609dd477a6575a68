/*
 * Starts a profile fetch: it sets isLoading on UserDetailState, then returns what
 * runSuspendCatching yields for ProfileFetchLambda. Loading stays true until a callback such as
 * ProfileCallbacks kind 0 clears it.
 */
package app.userprofile

import app.auth.ProfileFetchLambda
import kotlinx.coroutines.flow.update

class ProfileSuspendAction(
    private val viewModel: PhoneAuthViewModel,
) {
    suspend operator fun invoke(): Any? {
        viewModel.uiState.update { currentState -> (currentState as UserDetailState).copy(isLoading = true) }
        return viewModel.userProfileRepository.runSuspendCatching(ProfileFetchLambda(viewModel.userProfileRepository))
    }
}
