/*
 * Stand-in for Compose foundation's lazy grids (androidx.compose.foundation.lazy.grid and
 * .staggeredgrid), headless like the lazy lists: the grid's content block records its items on
 * a LazyLayoutItems, and the layout composes every item at once, each in a group under its key.
 * Spans and lanes place nothing, since nothing is measured.
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.LazyItem

interface LazyGridItemScope

interface LazyGridScope {
    fun item(key: Any? = null, span: Any? = null, contentType: Any? = null, content: LazyGridItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, span: Any? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyGridItemScope.(Int) -> Unit)
}

fun <T> LazyGridScope.items(
    items: List<T>,
    key: ((T) -> Any)? = null,
    span: Any? = null,
    contentType: (T) -> Any? = { null },
    itemContent: LazyGridItemScope.(T) -> Unit,
) = items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }, span, { contentType(items[it]) }) { itemContent(items[it]) }

/** The items a grid's (or staggered grid's) content block records, in order. */
class LazyLayoutItems : LazyGridScope, LazyGridItemScope {
    val items = ArrayList<LazyItem>()

    override fun item(key: Any?, span: Any?, contentType: Any?, content: LazyGridItemScope.() -> Unit) {
        items.add(LazyItem(key) { _, _ -> content() })
    }

    override fun items(count: Int, key: ((Int) -> Any)?, span: Any?, contentType: (Int) -> Any?, itemContent: LazyGridItemScope.(Int) -> Unit) {
        for (i in 0 until count) items.add(LazyItem(key?.invoke(i)) { _, _ -> itemContent(i) })
    }
}

/** Where a grid is scrolled to, and the modifiers and helpers the grid layout reads from it (kept, never measured). */
open class LazyGridState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index = androidx.compose.runtime.mutableIntStateOf(firstVisibleItemIndex)
    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = index
    }

    val remeasurementModifier: K0.r_2 get() = K0.r_2.Companion
    val awaitLayoutModifier: K0.r_2 get() = K0.r_2.Companion
    val beyondBoundsInfo: Any = Any()
    val itemAnimator: ItemAnimator = ItemAnimator()
    val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource =
        androidx.compose.foundation.interaction.MutableInteractionSource()
    val prefetchState: Any = Any()

    /** The item-placement animator; headless, its modifier adds nothing. */
    class ItemAnimator {
        val modifier: K0.r_2 get() = K0.r_2.Companion
    }
}
