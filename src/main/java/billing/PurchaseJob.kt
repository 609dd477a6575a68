/*
 * The coroutine a purchases-updated callback starts for one purchase: the billing manager
 * processes it (verify with the server, grant, acknowledge). The third argument is R8's
 * continuation slot, null when the job is created.
 */
package billing

import app.billing.BillingManager
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

class PurchaseJob(
    private val manager: BillingManager,
    private val purchase: Purchase,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.processPurchase(purchase)
    }
}
