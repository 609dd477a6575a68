/*
 * Runs one step's fill, then picks what follows: the next index through onStep, onDone when the
 * last step ends in loop mode, or onFinish otherwise. The cancelled flag stops both the ticks and
 * the hand-off.
 */
package app.image.loader

import Pe.J_2
import Pe.W_2
import y0.c0_2
import y0.g0_2

// Advances the current step from its present progress to 100% in 50 ms ticks, then moves on
class ProgressAnimationJob(
    private val startIndex: Int,
    private val stepCount: Int,
    private val steps: Array<g0_2>,
    private val cancelled: c0_2<Boolean>,
    private val loop: Boolean,
    private val onDone: () -> Unit,
    private val onStep: c0_2<(Int) -> Unit>,
    private val onFinish: c0_2<() -> Unit>,
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        // An index at or past stepCount returns with no callback.
        if (startIndex >= stepCount) return

        val step = steps[startIndex]
        // Starts at the current value truncated to a whole percent: 0.374 gives 37, so 37..100
        // runs 64 ticks.
        for (p in (step.i() * 100).toInt()..100) {
            if (cancelled.value) break
            step.j(p / 100f)
            W_2.b(50L)
        }
        if (!cancelled.value) {
            if (startIndex + 1 < stepCount) {
                onStep.value.invoke(startIndex + 1)
            } else if (loop) {
                onDone()
            } else {
                onFinish.value.invoke()
            }
        }
    }
}
