/*
 * Defers a purchase verification: invoke sends the held request through the wallet repository's
 * billing API.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.VerifyPurchaseRequest

class VerifyPurchaseLambda(
    private val repository: WalletRepository,
    private val request: VerifyPurchaseRequest
) : Lambda {
    override suspend fun invoke(): Any? = repository.walletApi.verifyPurchase(request)
}
