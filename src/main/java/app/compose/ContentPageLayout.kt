/*
 * Lays out a full-screen dark-gray column holding a tab row and a two-page horizontal pager, and
 * keeps the selected tab index and the onItemClick callback in step with the pager. A tab tap
 * reports the tapped index at once and then animates the pager. However the page changes, a
 * snapshot flow on currentPage writes selectedTab and reports the page again. Each pager page is
 * drawn by a ChallengePageContent built from the header, topBar, footer and callbacks held by this
 * class.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import util.ScreenUtils as AppContextHolder
import app.state.ChallengeItemState
import screens.UiHelpers.Companion.TabRow as TabTitles
import kotlinx.coroutines.launch
import ui.battlelog.ChallengeFilter

// Screen body: a tab row above a two-page horizontal pager.
class ContentPageLayout(
    private val onItemClick: (Int) -> Unit,
    private val title: String,
    private val subtitle: String,
    private val items: List<String>,
    private val header: ChallengeFilter,
    private val topBar: ChallengeItemState,
    private val footer: ChallengeItemState,
    private val onRefresh: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The page-count lambda returns a fixed 2, so the pager only ever has pages 0 and 1,
        // whatever the size of items.
        val pagerState = rememberPagerState(initialPage = 0) { 2 }
        val scope = rememberCoroutineScope()
        val selectedTab = remember { mutableIntStateOf(0) }
        // The keys stay the same while pagerState does, so the collector starts once when this
        // enters composition and is cancelled when it leaves. snapshotFlow emits only when
        // currentPage actually changes, so both swipes and animated scrolls reach onItemClick.
        LaunchedEffect(true, pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                selectedTab.intValue = page
                onItemClick(page)
            }
        }
        Box(modifier = Modifier.padding(padding).fillMaxSize().background(Color.DarkGray, RectangleShape)) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TabTitles(items, pagerState) { index: Int ->
                    onItemClick(index)
                    // The scroll is a suspend call, so it runs in the remembered scope, which
                    // survives recomposition and is cancelled along with this composable.
                    scope.launch { pagerState.animateScrollToPage(index) }
                }
                val screenHeight = AppContextHolder.appContext.resources.displayMetrics.heightPixels
                val density = AppContextHolder.appContext.resources.displayMetrics.density
                // The 450 dp minimum height keeps the pager from collapsing when page content is
                // short. Page content is built fresh for each page index.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 450.dp),
                    verticalAlignment = Alignment.Top
                ) { page ->
                    ChallengePageContent(header, topBar, footer, onItemClick, onRefresh, 0)(this, page)
                }
            }
        }
    }
}
