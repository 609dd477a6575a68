/*
 * Stand-in for Play Billing 7's BillingClient (com.android.billingclient:billing, with billing-ktx's
 * suspend queries). This host has no Play Store: unless a PlayStore is installed, setup finishes
 * with BILLING_UNAVAILABLE and every query and purchase answers unpaid (no products, no
 * purchases). Only test code installs a PlayStore.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

abstract class BillingClient {
    abstract val isReady: Boolean
    abstract fun startConnection(listener: BillingClientStateListener)
    abstract fun endConnection()
    abstract fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult
    abstract fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener)
    abstract fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener)

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val FEATURE_NOT_SUPPORTED = -2
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        private var pendingPurchases: PendingPurchasesParams? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases(params: PendingPurchasesParams) = apply { pendingPurchases = params }

        fun build(): BillingClient {
            // Only the listener is checked, with IllegalStateException; Play Billing's builder
            // throws IllegalArgumentException, also when pending purchases were not enabled.
            val purchasesListener = checkNotNull(listener) { "Please provide a valid listener for purchases updates." }
            return StandInBillingClient(purchasesListener)
        }
    }

    companion object {
        /** The store behind every client; null means no Play Store, as on this host. */
        @JvmStatic
        var playStore: PlayStore? = null

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}

/** What a Play Store answers; installed only by tests through BillingClient.playStore. */
interface PlayStore {
    fun queryProducts(products: List<QueryProductDetailsParams.Product>): List<ProductDetails>
    fun queryPurchases(productType: String): List<Purchase>
    /** Runs the purchase screen; returns the purchases made, or null when the user cancels. */
    fun buy(activity: Activity, params: BillingFlowParams): List<Purchase>?
}

private class StandInBillingClient(private val purchasesListener: PurchasesUpdatedListener) : BillingClient() {
    private var connected = false

    private val store: PlayStore? get() = if (connected) playStore else null

    private fun unavailable() = BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Play Store is not available")

    override val isReady: Boolean get() = store != null

    override fun startConnection(listener: BillingClientStateListener) {
        connected = playStore != null
        // The setup listener runs before startConnection returns; Play Billing answers
        // asynchronously.
        listener.onBillingSetupFinished(if (connected) BillingResult(BillingResponseCode.OK, "") else unavailable())
    }

    override fun endConnection() {
        connected = false
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // Play Billing answers SERVICE_DISCONNECTED for a client that is not ready, here and in
        // its queries; this stub answers BILLING_UNAVAILABLE.
        val store = store ?: return unavailable()
        val purchases = store.buy(activity, params)
        val result = if (purchases == null) BillingResult(BillingResponseCode.USER_CANCELED, "")
        else BillingResult(BillingResponseCode.OK, "")
        // The purchases listener runs before launchBillingFlow returns; in Play Billing it runs
        // later, once the purchase screen closes.
        purchasesListener.onPurchasesUpdated(result, purchases?.toMutableList())
        return BillingResult(BillingResponseCode.OK, "")
    }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val store = store
        if (store == null) listener.onProductDetailsResponse(unavailable(), mutableListOf())
        else listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK, ""), store.queryProducts(params.productList).toMutableList())
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val store = store
        if (store == null) listener.onQueryPurchasesResponse(unavailable(), mutableListOf())
        else listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK, ""), store.queryPurchases(params.productType).toMutableList())
    }
}
