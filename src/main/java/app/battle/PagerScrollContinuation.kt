/*
 * Suspends until the pager's animated scroll to targetPage finishes; the scope argument is not
 * read.
 */
package app.battle

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Coroutine body that moves the pager to the given page.
internal suspend fun scrollToPage(scope: CoroutineScope, pagerState: PagerState, targetPage: Int) {
    pagerState.animateScrollToPage(targetPage)
}
