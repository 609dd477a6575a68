/*
 * Suspends while ScrollAnimator moves the given ScrollState to offset 5000 with a 700 ms duration
 * spec, and returns when animateTo returns.
 */
package app.solmeno

import app.animation.AnimationSpecs
import app.util3.appContext
import scroll.ScrollState
import scrolling.ScrollAnimator

// Scrolls to position 5000 over 700 ms; the screen metrics are read but not used.
internal suspend fun screenMetricsLoop(scrollState: ScrollState) {
    val context = appContext
    val metrics = context.resources.displayMetrics
    val screenHeight = metrics.heightPixels
    val density = metrics.density
    val duration = AnimationSpecs.durationSpec(700)
    ScrollAnimator.animateTo(scrollState, 5000, duration)
}
