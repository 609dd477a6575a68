/*
 * Copies the coin, gem, trophy and gg balances from a response into the owner's wallet repository
 * when run in a coroutine scope.
 */
package app.billing2

import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.WalletResponseData
import kotlinx.coroutines.CoroutineScope

public class WalletSyncLambda(
  private val owner: SolmeNoViewModel,
  private val response: BaseResponse<*>,) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    val h = owner.walletRepository
    // response.data must be a WalletResponseData or the cast throws; null trophies and gg are
    // saved as 0.
    h.saveWallet(
        (response.data as WalletResponseData).coins,
        (response.data as WalletResponseData).gems, (response.data as WalletResponseData).trophies
        ?: 0, (response.data as WalletResponseData).gg ?: 0)
  }
}
