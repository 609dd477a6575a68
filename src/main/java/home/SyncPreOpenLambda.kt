/*
 * Invokes homeRepository.runSuspendCatching with a HomeRequestLambda wrapping the same repository.
 */
package home

import app.auth.HomeRequestLambda

class SyncPreOpenLambda(
    private val viewModel: GamesNowViewModel
) {
    suspend operator fun invoke() = viewModel.homeRepository.runSuspendCatching(HomeRequestLambda(viewModel.homeRepository))
}
