/*
 * Hands a purchase to BillingManager.processPurchase; a null purchase throws NullPointerException
 * before any processing.
 */
package app.billing

import com.android.billingclient.api.Purchase

class PurchaseGrantAction(
  private val repository: BillingManager, private val purchase: Purchase?
) {
  suspend operator fun invoke(){
    repository.processPurchase(purchase!!)
  }
}
