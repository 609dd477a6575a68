/*
 * Executes a FetchSessionAction built on the wallet repository through it.
 */
package app.loading

import app.auth.FetchSessionAction

class SaveLambda(private val owner: WalletViewModel) {
    suspend operator fun invoke() =
        (owner.walletRepository).let { it.execute(FetchSessionAction(it)) }
}
