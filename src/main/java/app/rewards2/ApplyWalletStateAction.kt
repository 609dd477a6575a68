/*
 * Copies coins and gems from a wallet entity into uiState and leaves every other field unchanged.
 */
package app.rewards2

import com.fenvetra.battlebucks.data.dto.local_dto.WalletEntity

internal class ApplyWalletStateAction(
    private val owner: AdsRewardViewModel
) {

    suspend operator fun invoke(wallet: WalletEntity?) {
        // A null wallet sets both balances to null rather than keeping the old values.
        owner._uiState.value = owner._uiState.value.copy(
            walletBalance = wallet?.coins,
            gemsBalance = wallet?.gems
        )
    }
}
