/*
 * The store's product ids as remote config lists them (JSON); they are stored as the enabled
 * products.
 */
package app.billing

import kotlinx.serialization.Serializable

@Serializable
data class StoreConfig(val productIds: List<String>)
