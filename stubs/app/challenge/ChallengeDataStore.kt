/*
 * Stand-in names for Compose foundation's PagerState (j0.d_2) as the game files call it:
 * CoroutineUtils.retry scrolls the pager to the page given as delayInSeconds
 * (animateScrollToPage, J_2.s); prefs is the pager state.
 */
package app.challenge

typealias ChallengeDataStore = j0.d_2

object CoroutineUtils {
    suspend fun retry(prefs: ChallengeDataStore, delayInSeconds: Int) = j0.J_2.s(prefs, delayInSeconds)
}
