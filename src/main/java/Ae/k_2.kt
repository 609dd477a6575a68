/*
 * Click action of one tab in Helpers.TabRow: scrolls the pager to the tab's page in the row's
 * coroutine scope.
 */
package Ae

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class k_2(private val index: Int, private val scope: CoroutineScope, private val pagerState: j0.d_2) : Function0<Unit> {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}
