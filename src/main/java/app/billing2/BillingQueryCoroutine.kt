/*
 * Connects the billing client, then queries products on the background dispatcher and forwards
 * them to the view model as an UpdateBillingProducts event carrying products.toString(). Any
 * Throwable is logged under the billing tag instead of propagating.
 */
package app.billing2

import app.billing.QueryProductsAction
import com.fenvetra.battlebucks.presentation.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun billingQueryCoroutine(scope: CoroutineScope, activity: MainActivity) {
    try {
        val billingManager = activity.billingManager
        billingManager.connectBillingClient(BillingCallback(activity))
        val billingManager2 = activity.billingManager
        val products = withContext(Dispatchers.IO) { QueryProductsAction(billingManager2)() }
        // A null result sends no event, but an empty list still sends one.
        if (products != null) {
            activity.appViewModel.handleEvent(UpdateBillingProducts(products.toString()))
        }
    } catch (e: Throwable) {
        activity.logger.log("billing", "error $e")
    }
}
