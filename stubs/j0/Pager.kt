/*
 * Stand-in for Compose foundation's PagerState under R8's name (j0.d_2; the real name
 * androidx.compose.foundation.pager.PagerState is an alias): the current page is state, and
 * scrolling to a page sets it at once, so the page offset fraction (positionState's
 * offsetFraction) stays 0. O_2.b is rememberPagerState, J_2.s and g scroll.
 */
package j0

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.mutableIntStateOf
import y0.m

/** PagerScope under R8's name (j0.D_2), the receiver of a pager's page content. */
typealias D_2 = androidx.compose.foundation.pager.PagerScope

open class d_2(initialPage: Int, var pageCountSource: () -> Int) {
    private val page = mutableIntStateOf(initialPage)

    val currentPage: Int get() = page.intValue
    /** R8's name of currentPage. */
    fun j(): Int = currentPage
    /** currentPage under the readable name some decompiled files give it. */
    fun currentValue(): Int = currentPage
    /** The scroll position (PagerScrollPosition) as those files read it. */
    @JvmField val positionState = ScrollPosition()
    val settledPage: Int get() = page.intValue
    val targetPage: Int get() = page.intValue
    val currentPageOffsetFraction: Float get() = positionState.offsetFraction.floatValue
    val pageCount: Int get() = pageCountSource()
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = currentPage < pageCount - 1
    val canScrollBackward: Boolean get() = currentPage > 0

    fun getOffsetDistanceInPages(page: Int): Float = (page - currentPage).toFloat()

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        this.page.intValue = page.coerceIn(0, (pageCount - 1).coerceAtLeast(0))
    }

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: Any? = null) =
        scrollToPage(page, pageOffsetFraction)
}

/** PagerScrollPosition: the fraction of a page the pager stands off the current one. */
class ScrollPosition {
    @JvmField val offsetFraction: y0.g0_2 = y0.FloatStateImpl(0f)
}

object O_2 {
    /** rememberPagerState(initialPage, initialPageOffsetFraction, pageCount) with R8's defaults mask. */
    @JvmStatic
    fun b(initialPage: Int, pageCount: Function0<Int>, composer: m, changed: Int, mask: Int): d_2 =
        rememberPagerState(initialPage, 0f, pageCount)
}

object J_2 {
    /** animateScrollToPage(page) with its defaults. */
    @JvmStatic
    suspend fun s(state: d_2, page: Int) = state.animateScrollToPage(page)

    /** scrollToPage(page). */
    @JvmStatic
    suspend fun g(state: d_2, page: Int) = state.scrollToPage(page)
}

/** scrollToPage(page). */
suspend fun g(state: d_2, page: Int) = state.scrollToPage(page)
