/*
 * The store tab's back action: it drops the pending page message, clears the page flag and goes
 * back to the first tab of the dashboard pager.
 */
package Vc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class i_2(
    private val scope: CoroutineScope,
    private val pendingState: y0.c0_2<Any?>,
    private val pagerState: j0.d_2,
    private val flagState: y0.c0_2<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        pendingState.value = null
        flagState.value = false
        scope.launch { pagerState.animateScrollToPage(0) }
    }
}
