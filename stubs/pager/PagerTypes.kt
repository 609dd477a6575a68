/*
 * Stand-in for Compose foundation's pager types (PagerState, PageSize, PagerSnapDistance, the
 * pager's snap layout info and nested-scroll connection) under the readable pager.* names some
 * decompiled files give them; the state is the pager stand-in's (j0.d_2).
 */
package pager

import nestedscroll.NestedScrollHandler

typealias PagerStateRef = j0.d_2

/** How wide each page is (PageSize). */
interface PageSizeSpec

object PageSizes {
    /** Every page fills the viewport. */
    @JvmField val fill: PageSizeSpec = object : PageSizeSpec {
        override fun toString() = "PageSize.Fill"
    }
}

/** How many pages one fling may move (PagerSnapDistance.atMost(1)). */
class PagerSnapDistance(val pages: Int = 1)

/** The pager's layout as its snapping sees it. */
class PagerSnapLayoutInfo(val state: PagerStateRef, val layoutDirection: Any?, val positionalThreshold: Float)

/** The nested-scroll connection a pager hands its pages (it consumes nothing here). */
class PagerNestedScroll(val state: PagerStateRef, val orientation: Any?) : NestedScrollHandler
