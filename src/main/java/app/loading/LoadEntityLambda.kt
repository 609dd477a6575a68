/*
 * Feeds observed wallets into state, cancelling an unfinished update when a newer value arrives.
 */
package app.loading

import kotlinx.coroutines.flow.collectLatest

class LoadEntityLambda(private val owner: WalletViewModel) {
    suspend operator fun invoke() {
        (owner.walletRepository).observeWallet().collectLatest { WalletStateLambda(owner)(it) }
    }
}
