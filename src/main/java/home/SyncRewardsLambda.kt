/*
 * Invokes homeRepository.runSuspendCatching with a UserHomeLambda wrapping the same repository.
 */
package home

import app.auth.UserHomeLambda

class SyncRewardsLambda(
    private val viewModel: GamesNowViewModel
) {
    suspend operator fun invoke() = viewModel.homeRepository.runSuspendCatching(UserHomeLambda(viewModel.homeRepository))
}
