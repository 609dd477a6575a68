/*
 * Loads one game by id, calling refreshGame when refresh is true and fetchGame otherwise, and
 * returns the repository's ApiResult as is.
 */
package home

import app.billing.ApiResult

class GameFetchSuspend(val refresh: Boolean, val viewModel: HomeViewModel, val gameId: String) {
    suspend fun invoke(): ApiResult {
        if (refresh) {
            return viewModel.gameRepository.refreshGame(gameId)
        }
        return viewModel.gameRepository.fetchGame(gameId)
    }
}
