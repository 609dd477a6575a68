/*
 * Stand-in name for Compose foundation's ScrollState.animateScrollTo in the static form
 * app/solmeno/ScreenMetricsLoop.kt calls: hands on to the stand-in's scroll state.
 */
package scrolling

import scroll.ScrollState

object ScrollAnimator {
    suspend fun animateTo(state: ScrollState, value: Int, animationSpec: Any?) = state.animateScrollTo(value, animationSpec)
}
