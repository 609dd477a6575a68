/*
 * A tab of the games screen (UiUtilsKt.GamesTabScreen) is tapped: the pager scrolls to that tab's
 * page in the screen's coroutine scope.
 */
package jd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class a_2(
    private val viewModel: Any?,
    private val scope: CoroutineScope,
    private val pagerState: j0.d_2,
    private val page: Int,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(page) }
    }
}
