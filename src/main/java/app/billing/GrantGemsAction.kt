/*
 * Signals the billing listener's activity to refresh gem state after a purchase, then logs the
 * purchase.
 */
package app.billing

import app.util3.AppLogger.Companion.log
import com.android.billingclient.api.Purchase
import kotlin.random.Random

class GrantGemsAction(
    private val repository: BillingManager,
    private val purchase: Purchase
) {
    suspend operator fun invoke() {
        val listener = repository._listener
        // A fresh random value makes the activity refresh the gem state
        val nextInt = Random.nextInt()
        val activity = listener.activity
        // The purchase itself has no effect on the value written.
        activity.gemsRefreshTrigger.intValue = nextInt
        log(activity.logger, "billing", "💎 Granting gems to user $purchase")
    }
}
