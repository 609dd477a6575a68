/*
 * Keys of a lazy list's rows (FriendsLazyContentBuilder kind 0 passes kind 13): a row is keyed by
 * its index.
 */
package app.keys

class ItemKeys(private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = index
}
