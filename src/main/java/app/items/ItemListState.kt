/*
 * A list of items as a grid screen shows it: loading, the items, or the error that stopped them.
 */
package app.items

data class ItemListState(val isLoading: Boolean, val items: List<*>, val errorMessage: String?)
