/*
 * Returns the result of running a ProfileFetchLambda through the view model's user repository with
 * runSuspendCatching.
 */
package app.billing2

import app.auth.ProfileFetchLambda

class LoadBillingAction(private val viewModel: SolmeNoViewModel) {
    suspend operator fun invoke(): Any? {
        val userRepository = viewModel.userRepository
        return userRepository.runSuspendCatching(ProfileFetchLambda(userRepository))
    }
}
