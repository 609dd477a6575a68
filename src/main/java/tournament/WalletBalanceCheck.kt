/*
 * Suspends until the repository emits a wallet that passes walletCoinsCheck. It then calls exactly
 * one callback by comparing that wallet's coins with the required amount.
 */
package tournament

import app.dispatch.DeferredAction
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

suspend fun walletBalanceCheck(
    viewModel: TournamentDetailViewModel,
    coins: Int,
    onSuccess: () -> Any?, // For success case (an ActionLambda kind 0 in the first commit's form)
    onFailure: DeferredAction // When balance is not enough
) {
    // Waits for the first stored wallet with a non-negative coin count
    val data = viewModel.walletRepository.observeWallet()
        .filterNotNull()
        .first { walletCoinsCheck(it) }

    data.coins
    // An equal balance counts as enough: 50 coins against a cost of 50 calls onSuccess.
    if (data.coins >= coins) {
        onSuccess()
    } else {
        onFailure()
    }
}
