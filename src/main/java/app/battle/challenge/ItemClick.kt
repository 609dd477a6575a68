/*
 * The click handler of a lazy-list item (R8-merged lambda): it hands the item it was built for to
 * the list's callback. The kind tells the merged call sites apart (0 a spotlight card, 2 a
 * tournament entry); each of them does this.
 */
package app.battle.challenge

class ItemClick(
    @JvmField val kind: Int,
    @JvmField val callback: (Nothing) -> Unit,
    @JvmField val item: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Unit)(item)
    }
}
