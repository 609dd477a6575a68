/*
 * Observes the stored wallet and pushes each emission into the UI state through
 * ApplyWalletEntityLambda.
 */
package tournament

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoadSessionLambda(
    val viewModel: TournamentDetailViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished apply when a newer wallet arrives. It suspends until
        // the flow ends or the scope is cancelled.
        viewModel.walletRepository.observeWallet().collectLatest(
            ApplyWalletEntityLambda(viewModel),
        )
    }

}
