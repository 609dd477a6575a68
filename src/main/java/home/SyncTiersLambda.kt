/*
 * Invokes homeRepository.runSuspendCatching with a HomeStatusLambda wrapping the same repository.
 */
package home

import app.auth.HomeStatusLambda

class SyncTiersLambda(private val viewModel: GamesNowViewModel) {
    suspend operator fun invoke()= viewModel.homeRepository.runSuspendCatching(HomeStatusLambda(viewModel.homeRepository))
}
