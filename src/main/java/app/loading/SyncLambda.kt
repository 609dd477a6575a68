/*
 * Fetches battle roads by running FetchBattleRoadsLambda through the player repository's
 * runSuspendCatching and returns that result unchanged.
 */
package app.loading

import app.auth.FetchBattleRoadsLambda

class SyncLambda(
    private val viewModel: WalletViewModel
): suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val repository = viewModel.playerRepository
        val result = repository.runSuspendCatching(
            FetchBattleRoadsLambda(repository)
        )
        return result
    }
}
