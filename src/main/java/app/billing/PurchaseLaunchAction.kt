/*
 * Wraps purchase processing so it runs on the IO dispatcher.
 */
package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [PurchaseGrantAction] for the purchase on the IO dispatcher.
 */
class PurchaseLaunchAction(
  private val repository: BillingManager, private val purchase: Purchase?
) {

  suspend operator fun invoke(): Unit {
    // The caller suspends until processing finishes, and any exception it throws reaches the
    // caller.
    withContext(Dispatchers.IO) {
      PurchaseGrantAction(
        repository,purchase
      ).invoke()
    }
  }
}
