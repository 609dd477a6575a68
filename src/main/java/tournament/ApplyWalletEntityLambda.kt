/*
 * Copies a wallet entity's coins, gems and ggCoin into the UI state's wallet, gems and GG balances.
 */
package tournament

import com.fenvetra.battlebucks.data.dto.local_dto.WalletEntity

class ApplyWalletEntityLambda(
    val viewModel: TournamentDetailViewModel,
) : suspend (WalletEntity?) -> Unit {

    override suspend fun invoke(wallet: WalletEntity?) {
        // A null wallet sets all three counts to null rather than keeping the old values.
        viewModel._uiState.value = viewModel.uiState.value.copy(
            walletBalance = wallet?.coins,
            gemsBalance = wallet?.gems,
            ggBalance = wallet?.ggCoin,
        )
    }

}
