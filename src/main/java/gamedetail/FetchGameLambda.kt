/*
 * Suspending supplier that returns the repository's game detail result, untyped.
 */
package gamedetail

import app.gamedetail.GameDetailViewModel

class FetchGameLambda(private val viewModel: GameDetailViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.repository.getGameDetail()
    }
}
