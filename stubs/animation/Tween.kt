/*
 * Stand-in for Compose's tween(durationMillis, easing) as decompiled files call it (animation.*):
 * the mask of the compiled call leaves the delay at its default of 0.
 */
package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun Tween(durationMillis: Int, easing: Easing, mask: Int): TweenSpec<Float> = TweenSpec(durationMillis, 0, easing)
