/*
 * A click action on one entry of a list: kind picks what it does with the entry at index. Kind 3
 * (the story row) hands the entry, a story group, to the open-story callback.
 */
package app.lists

class IndexedItemAction(private val items: List<*>, private val index: Int, private val kind: Int, private val callback: Any?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (callback as Function1<Any?, Any?>).invoke(items[index])
            }
            else -> throw IllegalStateException("IndexedItemAction kind $kind")
        }
    }
}
