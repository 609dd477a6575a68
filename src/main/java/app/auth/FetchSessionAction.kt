/*
 * Fetches the current session from the wallet API and returns the raw result untyped.
 */
package app.auth

class FetchSessionAction(
    private val repository: WalletRepository
) : Lambda {
    override suspend fun invoke(): Any? {
        return repository.walletApi.fetchSession()
    }
}
