/*
 * Suspending supplier that returns the repository's game detail result for the view model's game,
 * untyped.
 */
package gamedetail

import app.gamedetail.GameDetailViewModel

class FetchGameLambda(private val viewModel: GameDetailViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.repository.getGameDetail(viewModel.gameId)
    }
}
