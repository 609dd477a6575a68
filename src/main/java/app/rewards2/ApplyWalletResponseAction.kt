/*
 * Saves the wallet carried in an API response, then mirrors the stored wallet into uiState. Saving
 * happens first, so the first value observed already includes the new balances. invoke stays
 * suspended for as long as the observed flow keeps emitting.
 */
package app.rewards2

import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.WalletResponseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ApplyWalletResponseAction(
    private val owner: AdsRewardViewModel,
    private val response: BaseResponse<*>
) {
    suspend operator fun CoroutineScope.invoke() {
        // response.data must be a WalletResponseData, or the cast throws ClassCastException; null
        // trophies and gg are saved as 0.
        owner.walletRepository.saveWallet(
            (response.data as WalletResponseData).coins,
            (response.data as WalletResponseData).gems,
            (response.data as WalletResponseData).trophies ?: 0,
            (response.data as WalletResponseData).gg ?: 0
        )

        // Each emission goes through ApplyWalletStateAction, which sets only coins and gems.
        owner.walletRepository.observeWallet().collectLatest(ApplyWalletStateAction(owner)::invoke)
    }
}
