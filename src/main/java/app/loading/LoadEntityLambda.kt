/*
 * Feeds observed wallets into state, cancelling an unfinished update when a newer value arrives.
 */
package app.loading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoadEntityLambda(private val owner: WalletViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.walletRepository).observeWallet().collectLatest { WalletStateLambda(owner)(it) }
    }
}
