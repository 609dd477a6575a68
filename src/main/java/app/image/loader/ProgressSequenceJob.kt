/*
 * Resets a row of step values before a sequence runs: steps before startIndex are set to 1f and
 * the rest up to stepCount to 0f. It then marks the sequence as running, or, when not looping and
 * finishOnComplete is set, marks it stopped and hands off to the step callback or the completion
 * callback.
 */
package app.image.loader

import Pe.J_2
import Pe.O_2
import Ue.f_2
import y0.c0_2
import y0.g0_2

class ProgressSequenceJob(
    private val progressItems: f_2,
    private val startIndex: Int,
    private val steps: Array<g0_2>,
    private val stepCount: Int,
    private val isLooping: Boolean,
    private val finishOnComplete: Boolean,
    private val isRunning: c0_2<Boolean>,
    private val onComplete: () -> Unit,
    private val onStepChange: c0_2<(Int) -> Unit>
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        O_2.h(progressItems.a)
        try {
            // stepCount, not steps.size, bounds the second loop; startIndex 2 with stepCount 4
            // gives 1, 1, 0, 0.
            for (i in 0 until startIndex) {
                steps[i].j(1f)
            }
            for (i in startIndex until stepCount) {
                steps[i].j(0f)
            }
            if (isLooping || !finishOnComplete) {
                isRunning.value = true
            } else {
                isRunning.value = false
                if (startIndex < stepCount) {
                    onStepChange.value.invoke(startIndex)
                } else {
                    onComplete()
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }
}
