/*
 * Saves the coins, gems, trophies and gg from a wallet response, then runs the callback.
 */
package app.loading

import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.WalletResponseData

class WalletUpdateLambda(private val owner: WalletViewModel, private val response: BaseResponse<*>, private val callback: () -> Unit) {
 suspend operator fun invoke(){
     (owner.walletRepository).saveWallet(
                    (response.data as WalletResponseData).coins,
                    (response.data as WalletResponseData).gems,
                    (response.data as WalletResponseData).trophies ?: 0,
                    (response.data as WalletResponseData).gg ?: 0,
                )
                // Runs only after saveWallet returns.
                callback()
 }
}
