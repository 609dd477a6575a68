/*
 * The tab pager's counts, R8-merged into one provider chosen by kind: kind 0 is the pager's page
 * count, kind 1 the tab row's tab count; both are the state's number of tabs.
 */
package pager

import paging.TabPagerState

class PagerLambda(private val state: TabPagerState, private val kind: Int) : () -> Int {
    override fun invoke(): Int = when (kind) {
        0, 1 -> state.tabs.size
        else -> throw IllegalStateException("PagerLambda kind $kind")
    }
}
