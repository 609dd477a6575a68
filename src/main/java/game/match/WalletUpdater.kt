/*
 * Replaces the wallet in PlayNowViewModel state with each WalletEntity it receives, leaving the
 * other state fields unchanged.
 */
package game.match

import com.fenvetra.battlebucks.data.dto.local_dto.WalletEntity
import kotlinx.coroutines.flow.update

class WalletUpdater(
    private val viewModel: PlayNowViewModel
) : suspend (WalletEntity) -> Unit {
    override suspend fun invoke(wallet: WalletEntity) {
        viewModel.state.update {
            it.copy(
                lastWalletBalance = wallet
            )
        }
    }
}
