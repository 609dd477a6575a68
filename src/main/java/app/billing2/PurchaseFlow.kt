/*
 * Logs the start of a purchase, then launches the billing purchase for the product id with a null
 * second argument, and passes the result back to the billing manager.
 */
package app.billing2

import app.util3.AppLogger
import com.fenvetra.battlebucks.presentation.MainActivity

class PurchaseFlow(private val activity: MainActivity, private val productId: String) {
    suspend operator fun invoke() {
        activity.logger.log("billing", "🛒 Starting purchase...")
        val result = activity.billingManager.launchPurchase(productId, null)
        activity.billingManager.onPurchaseFlowResult(result)
    }
}
