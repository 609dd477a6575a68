/*
 * Mirrors a wallet entity's coins, gems and ggCoin into uiState and also sets the gg balance,
 * unlike ApplyWalletStateAction. A null wallet clears all three.
 */
package app.rewards2

import com.fenvetra.battlebucks.data.dto.local_dto.WalletEntity

internal class ApplyWalletEntityAction(private val owner: AdsRewardViewModel) {
    suspend operator fun invoke(wallet: WalletEntity?) {
        owner._uiState.value = owner._uiState.value.copy(
            walletBalance = wallet?.coins,
            gemsBalance = wallet?.gems,
            ggBalance = wallet?.ggCoin
        )
    }
}
