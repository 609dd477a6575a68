/*
 * Immutable snapshot of the inventory screen's page address, loading flag and auth token.
 */
package app.inventory

data class InventoryState(
    val webUrl: String,
    val isLoading:Boolean,
    val webAuthToken: String
)
