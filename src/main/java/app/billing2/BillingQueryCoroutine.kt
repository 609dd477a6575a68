/*
 * Connects the billing client, then queries products on the background dispatcher and forwards
 * them to the view model as an UpdateBillingProducts event carrying products.toString(). Any
 * Throwable is logged under the billing tag instead of propagating.
 */
package app.billing2

import app.billing.QueryProductsAction
import app.coroutines.jobs.CoroutineLauncher
import app.coroutines.jobs.DispatcherPool
import app.coroutines.jobs.TaskScope
import app.util3.AppLogger
import com.fenvetra.battlebucks.presentation.MainActivity

internal suspend fun billingQueryCoroutine(scope: TaskScope, activity: MainActivity) {
    try {
        val billingManager = activity.billingManager
        billingManager.connectBillingClient(BillingCallback(activity))
        val billingManager2 = activity.billingManager
        val products: List<*>? =
            CoroutineLauncher.runOn(
                DispatcherPool.background,
                QueryProductsAction(billingManager2, null)
            )
        // A null result sends no event, but an empty list still sends one.
        if (products != null) {
            activity.appViewModel.onEvent(UpdateBillingProducts(products.toString()))
        }
    } catch (e: Throwable) {
        AppLogger.log(activity.logger, "billing", "error $e")
    }
}
