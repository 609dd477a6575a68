/*
 * Streams the stored wallet into uiState through ApplyWalletEntityAction. collectLatest drops an
 * unfinished update when a newer wallet arrives.
 */
package app.rewards2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LoadWalletAction(private val owner: AdsRewardViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        owner.walletRepository.observeWallet().collectLatest(ApplyWalletEntityAction(owner)::invoke)
    }
}
