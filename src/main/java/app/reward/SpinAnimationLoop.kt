/*
 * Runs an endless wiggle cycle on a rotation Animatable: five quick swings between -45f and 45f, a
 * settle back to 0, then a 5-second pause. When spinning is off it holds 0 instead.
 */
package app.reward

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun spinAnimationLoop(
    shouldSpin: Boolean,
    rotateAnim: Animatable<Float, AnimationVector1D>
) {
    // shouldSpin is fixed for the whole call, so this loop never returns; the caller stops it by
    // cancelling the coroutine and relaunches it to change mode.
    while (true) {
        if (!shouldSpin) {
            rotateAnim.snapTo(0f)
            delay(5000)
        } else {
            // Each swing takes 100 ms, so the five round trips take about 1 second.
            repeat(5) {
                rotateAnim.animateTo(
                    targetValue = -45f,
                    animationSpec = tween(durationMillis = 100)
                )
                rotateAnim.animateTo(
                    targetValue = 45f,
                    animationSpec = tween(durationMillis = 100)
                )
            }
            // Uses the default animation spec, so the settle to 0 is smoother than the 100 ms
            // swings.
            rotateAnim.animateTo(0f)
            delay(5000)
        }
    }
}
