/*
 * Stand-in names for Compose foundation's PagerState (j0.d_2) as the game popup calls it:
 * CoroutineUtils.selectIndex scrolls the pager to a page (animateScrollToPage, J_2.s).
 */
package state

typealias ChallengeDataStore = j0.d_2

object CoroutineUtils {
    suspend fun selectIndex(store: ChallengeDataStore, page: Int) = j0.J_2.s(store, page)
}
