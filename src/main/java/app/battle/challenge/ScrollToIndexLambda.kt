/*
 * Animates the holder's tab scroll state from its current index to targetIndex.
 */
package app.battle.challenge

import app.coroutines.jobs.CoroutineScope
import app.scroll.ScrollAnimator

class ScrollToIndexLambda(
    val holder: ScrollHolder,
    val targetIndex: Int
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
            // The delta is signed, so target 2 from index 5 gives -3 and the animation scrolls
            // back three places.
            val delta = targetIndex - holder.scrollState.position.index()
            ScrollAnimator.animateBy(holder.scrollState, delta, TabBarComponents.tabTweenSpec)
    }
}
