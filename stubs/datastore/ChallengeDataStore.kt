/*
 * Stand-in names for Compose foundation's PagerState (j0.d_2) as the story and game-popup files
 * call it: ChallengeDataStore is the pager state, and CoroutineUtils.loadStoryAt scrolls it to a
 * page (animateScrollToPage, J_2.s).
 */
package datastore

typealias ChallengeDataStore = j0.d_2

object CoroutineUtils {
    suspend fun loadStoryAt(store: ChallengeDataStore, page: Int) = j0.J_2.s(store, page)
}
