/*
 * Copies a wallet entity's balances into the owner's state and turns on currency animation.
 */
package app.loading

import com.fenvetra.battlebucks.data.dto.local_dto.WalletEntity

class WalletStateLambda(private val owner: WalletViewModel) {
    suspend operator fun invoke(value: WalletEntity?) {
        // A null entity sets the balances to null but still sets animateCurrency.
        owner._state.value = owner._state.value.copy(
            walletBalance = value?.coins,
            gemsBalance = value?.gems,
            ggBalance = value?.ggCoin,
            animateCurrency = true
        )
    }

}
