/*
 * Copies a wallet's coins, gems and GG coins into the screen state.
 */
package gamedetail

import app.gamedetail.GameDetailViewModel
import com.fenvetra.battlebucks.data.dto.local_dto.WalletEntity

class UpdateWalletBalanceLambda(private val viewModel: GameDetailViewModel) : suspend (WalletEntity?) -> Unit {
    override suspend fun invoke(wallet: WalletEntity?) {
        // A null wallet sets the wallet and all three balances to null. Every other field is kept by the copy.
        viewModel.state.value = viewModel.state.value.copy(
            lastWalletBalance = wallet,
            walletBalance = wallet?.coins,
            gemsBalance = wallet?.gems,
            ggBalance = wallet?.ggCoin
        )
    }
}
