/*
 * Stand-in for Compose foundation's pager (androidx.compose.foundation.pager), headless: the
 * pager state holds the current page as state, scrolling jumps to the target page, and the pager
 * composes the current page only (the one a user sees), in a group under its page number or key.
 * R8's names are in j0/ (d_2 = PagerState, O_2.b = rememberPagerState).
 */
package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.BoxPolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

typealias PagerState = j0.d_2

interface PagerScope

@PublishedApi
internal object PagerScopeImpl : PagerScope

fun PagerState(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    j0.d_2(currentPage, pageCount)

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState {
    val state = rememberSaveable { j0.d_2(initialPage, pageCount) }
    state.pageCountSource = pageCount
    return state
}

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    pageSize: Any? = null,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((Int) -> Any)? = null,
    pageNestedScrollConnection: Any? = null,
    snapPosition: Any? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = Pager(state, modifier, key) { PagerScopeImpl.pageContent(it) }

@Composable
fun VerticalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    pageSize: Any? = null,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Dp = 0.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((Int) -> Any)? = null,
    pageNestedScrollConnection: Any? = null,
    snapPosition: Any? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = Pager(state, modifier, key) { PagerScopeImpl.pageContent(it) }

/** The current page, in a group of its own. */
@Composable
fun Pager(state: PagerState, modifier: Modifier, key: ((Int) -> Any)?, page: @Composable (Int) -> Unit) {
    val current = state.currentPage
    emitNode("Box", modifier, BoxPolicy) {
        if (current in 0 until state.pageCount) {
            val composer = currentComposer
            composer.startMovableGroup(0x506167, key?.invoke(current) ?: current)
            page(current)
            composer.endMovableGroup()
        }
    }
}
