/*
 * Stand-ins for Compose foundation's lazy list state as its animate-scroll scope reads it: the
 * layout info (visible items and spacing), each visible item's index, size and offset, and the
 * scroll position (first visible index and offset). Headless: the list stand-in composes every
 * item, so the state only records where a scroll would put it.
 */
package lazylist

import state.IntState

interface ItemInfo

open class MeasuredItem(@JvmField val index: Int, @JvmField val size: Int, @JvmField val offset: Int) : ItemInfo

open class ListLayoutInfo(@JvmField val visibleItems: List<ItemInfo>, @JvmField val spacing: Int)

open class ScrollPosition {
    @JvmField val index = IntState()
    @JvmField val offset = IntState()
}

open class ListState {
    @JvmField val scrollPosition = ScrollPosition()
    @JvmField var layoutInfo = ListLayoutInfo(emptyList(), 0)

    fun getLayoutInfo(): ListLayoutInfo = layoutInfo

    fun snapToItem(index: Int, offset: Int) {
        scrollPosition.index.setIntValue(index)
        scrollPosition.offset.setIntValue(offset)
    }
}
