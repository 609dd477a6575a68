/*
 * Saves the wallet figures from a server wallet response into the wallet repository.
 */
package tournament

import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.WalletResponseData
import kotlinx.coroutines.CoroutineScope

class SyncWalletLambda(
    val viewModel: TournamentDetailViewModel,
    val walletResponse: BaseResponse<WalletResponseData>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Coins and gems are passed through as given, while a missing trophies or gg value
        // defaults to 0. GG is stored as ggCoin, which ApplyWalletEntityLambda later reads back
        // into the UI state as the GG balance.
        viewModel.walletRepository.saveWallet(
            coins = walletResponse.data.coins,
            gems = walletResponse.data.gems,
            trophies = walletResponse.data.trophies ?: 0,
            ggCoin = walletResponse.data.gg ?: 0,
        )
    }

}
