/*
 * The tab pager's selected tab, R8-merged as a derived-state calculation chosen by kind: kind 1
 * is the page last selected for the state's current key, else the start page.
 */
package tabs

import paging.TabPagerState

class TabStateLambda(private val state: TabPagerState, private val initialPage: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> state.selectedPages[state.currentKey] ?: initialPage
        else -> throw IllegalStateException("TabStateLambda kind $kind")
    }
}
