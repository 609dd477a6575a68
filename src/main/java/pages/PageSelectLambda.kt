/*
 * The tab pager's tab taps, R8-merged into one callback chosen by kind: kind 2 records the tapped
 * page as the one selected for the state's current key (the start page when it is no number).
 */
package pages

import paging.TabPagerState

class PageSelectLambda(private val state: TabPagerState, private val initialPage: Int, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(page: Any?) {
        if (kind != 2) throw IllegalStateException("PageSelectLambda kind $kind")
        state.selectedPages[state.currentKey] = page as? Int ?: initialPage
    }
}
