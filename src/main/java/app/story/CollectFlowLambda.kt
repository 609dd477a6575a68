/*
 * Turns the pager's current page into a flow and hands the first value and each later change to a
 * callback until the calling coroutine is cancelled.
 */
package app.story

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class CollectFlowLambda(
    private val pagerState: PagerState,
    private val updateStoryList: (Int) -> Unit
) {
    suspend operator fun CoroutineScope.invoke() {
        // Forward every change of the pager position to the callback
        snapshotFlow { pagerState.currentPage }
            .collect { updateStoryList(it) }
    }
}
