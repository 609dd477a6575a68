/*
 * Immutable snapshot for the store screen: loading flag, web token, product list.
 */
package store

import app.event.BillingProduct

data class StoreScreenState(
    val isLoading: Boolean,
    val webAuthToken: String,
    val products: List<BillingProduct>
)
