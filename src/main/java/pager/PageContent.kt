/*
 * The tab pager's content: the selected tab's title; tapping it flips the pager's toggle and hands
 * the new value to onToggle.
 */
package pager

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import paging.TabPagerState
import y0.m

class PageContent(
    private val initialPage: Int,
    private val state: TabPagerState,
    private val pagerState: j0.d_2,
    private val onPageChanged: (Any?) -> Unit,
    private val onToggle: (Any?) -> Unit,
    private val selectedTab: y0.Z0_2<Any?>,
    private val toggle: y0.c0_2<Any?>,
    private val tabCount: y0.Z0_2<Any?>,
) : Function2<m, Int, Any?> {
    override fun invoke(composer: m, changed: Int): Any? {
        val page = (selectedTab.value as? Int ?: initialPage).coerceIn(0, maxOf((tabCount.value as? Int ?: 0) - 1, 0))
        Text(
            state.tabs.getOrElse(page) { "" },
            modifier = K0.r_2.Companion.clickable {
                val flipped = toggle.value != true
                toggle.value = flipped
                onToggle(flipped)
            },
        )
        return Unit
    }
}
