/*
 * Stand-in for Compose foundation's lazy lists (androidx.compose.foundation.lazy), headless:
 * the list's content block records its items, and LazyColumn/LazyRow compose every item at once
 * (nothing is measured, so nothing is out of view), each in a group under its key so that an
 * item keeps its remembered state when the list moves it. Item content comes either as a
 * lambda written for the real API or as a decompiled composable lambda that takes the composer
 * and changed bits itself. R8's names are f0.* (f0.f_2 = LazyListScope), a_2 = LazyItemScope's
 * implementation and s7.e_2.i = LazyColumn.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnPolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowPolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.emitNode
import y0.m

typealias LazyListScope = f0.f_2

/** The scope an item's content runs in. */
interface LazyItemScope {
    fun Modifier.fillParentMaxSize(fraction: Float = 1f): Modifier = this
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = this
    fun Modifier.fillParentMaxHeight(fraction: Float = 1f): Modifier = this
    fun Modifier.animateItem(fadeInSpec: Any? = null, placementSpec: Any? = null, fadeOutSpec: Any? = null): Modifier = this
    fun Modifier.animateItemPlacement(animationSpec: Any? = null): Modifier = this
}

/** LazyItemScopeImpl. */
open class a_2 : LazyItemScope {
    companion object {
        @JvmField
        val INSTANCE = a_2()
    }
}

/** One recorded item: its key and how to compose it. */
class LazyItem(val key: Any?, val content: (LazyItemScope, m) -> Unit)

/** Composes recorded items, each in a group under its key (or its position). */
@PublishedApi
internal fun composeItems(items: List<LazyItem>) {
    val composer = currentComposer
    items.forEachIndexed { index, item ->
        composer.startMovableGroup(0x4c617a, item.key ?: index)
        item.content(a_2.INSTANCE, composer)
        composer.endMovableGroup()
    }
}

fun <T> LazyListScope.items(
    items: List<T>,
    key: ((T) -> Any)? = null,
    contentType: (T) -> Any? = { null },
    itemContent: @Composable LazyItemScope.(T) -> Unit,
) = items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }, { contentType(items[it]) }) { itemContent(items[it]) }

fun <T> LazyListScope.items(
    items: Array<T>,
    key: ((T) -> Any)? = null,
    contentType: (T) -> Any? = { null },
    itemContent: @Composable LazyItemScope.(T) -> Unit,
) = items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }, { contentType(items[it]) }) { itemContent(items[it]) }

fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    key: ((Int, T) -> Any)? = null,
    contentType: (Int, T) -> Any? = { _, _ -> null },
    itemContent: @Composable LazyItemScope.(Int, T) -> Unit,
) = items(items.size, key?.let { k -> { i: Int -> k(i, items[i]) } }) { itemContent(it, items[it]) }

/** LazyListState: where the list is scrolled to (kept, never measured). */
class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index = mutableIntStateOf(firstVisibleItemIndex)
    private val offset = mutableIntStateOf(firstVisibleItemScrollOffset)
    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    val isScrollInProgress: Boolean get() = false

    /** R8's i: the list's scrollable state, whose b() is isScrollInProgress. */
    val i: ScrollInfo get() = ScrollInfo(isScrollInProgress)

    class ScrollInfo(private val inProgress: Boolean) {
        fun b(): Boolean = inProgress
    }
    val canScrollForward: Boolean get() = false
    val canScrollBackward: Boolean get() = index.intValue > 0

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = index
        offset.intValue = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    /** R8's scrollPosition (d), whose b is the first visible index's state. */
    @JvmField val d = ScrollPosition(index)

    class ScrollPosition(@JvmField val b: y0.h0_2)
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    rememberSaveable { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    val scope = f0.ListScope().apply(content)
    emitNode("Column", modifier, ColumnPolicy) { composeItems(scope.items) }
}

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    val scope = f0.ListScope().apply(content)
    emitNode("Row", modifier, RowPolicy) { composeItems(scope.items) }
}
