/*
 * The per-index lambda a lazy list gets from items(list, key or contentType): it looks up the item
 * at the index and hands it to the given per-item function. Kind 21 is the contact picker's
 * content type (kyc.ActionDispatcher kind 7).
 */
package lists

class ItemTypeLambda(
    private val kind: Int,
    private val perItem: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = perItem(items[index])
}
