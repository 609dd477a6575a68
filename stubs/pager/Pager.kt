/*
 * Stand-ins for Compose foundation's pager state as its animate-scroll scope reads it: the layout
 * info (visible pages, page size), each visible page's index and offset, and the scroll position
 * (current page, the fraction of a page it is offset by, the nearest-range tracker). Headless:
 * the pager stand-in composes the current page, so the state only records where a scroll would
 * put it.
 */
package pager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ranges.RangeTracker
import state.FloatState
import state.IntState

interface PageInfo

open class MeasuredPage(@JvmField val index: Int, @JvmField val offset: Int) : PageInfo

open class PageLayout(@JvmField val visiblePages: List<PageInfo>, @JvmField val pageSize: Int)

open class PagerScrollPosition {
    @JvmField val state: Any = IntState()
    @JvmField val current: Any = FloatState()
    @JvmField val range: Any = RangeTracker()
    @JvmField var extra: Any? = null
}

open class PagerState(@JvmField val pageSpacing: Int = 0) {
    @JvmField val scrollPosition = PagerScrollPosition()
    @JvmField val pageLayout: MutableState<Any?> = mutableStateOf(PageLayout(emptyList(), 0))
    @JvmField val remeasurement: MutableState<Any?> = mutableStateOf(null)

    fun getLayoutInfo(): PageLayout = pageLayout.value as PageLayout

    fun getCurrentPage(): Int = (scrollPosition.state as IntState).getIntValue()

    fun getPageSpacing(): Int = pageSpacing

    fun getPageSizeWithSpacing(): Int = getLayoutInfo().pageSize + pageSpacing

    val firstVisiblePage: Int get() = getCurrentPage()

    val firstVisiblePageOffset: Int get() = ((scrollPosition.current as FloatState).getFloatValue() * getPageSizeWithSpacing()).toInt()
}
