/*
 * The tab pager's effect: every page the pager settles on (its current page, the first one
 * included) is handed to onPageChanged.
 */
package pager

import androidx.compose.runtime.snapshotFlow

class PageSyncEffect(
    private val pagerState: j0.d_2,
    private val onPageChanged: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        snapshotFlow { pagerState.currentPage }.collect { onPageChanged(it) }
    }
}
