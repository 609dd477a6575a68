/*
 * Fills one of three progress steps from its current value up to full. It then hands off to the
 * next step or, after the third, calls onComplete; stopped skips both.
 */
package app.progress

import Pe.W_2
import y0.g0_2

suspend fun progressLoop(
    step: Int,
    progressValues: Array<g0_2>,
    stopped: Boolean,
    onNextStep: (Int) -> Unit,
    onComplete: () -> Unit
) {
    if (step >= 3) return

    // Advances the bar one percent every 50 ms.
    var percent = (progressValues[step].i() * 100).toInt()
    // A starting value of 0.42 counts from 42 and ends after writing 1.0.
    while (percent < 101 && !stopped) {
        progressValues[step].j(percent / 100f)
        W_2.b(50L)
        percent++
    }

    if (!stopped) {
        if (step < 2) {
            onNextStep.invoke(step + 1)
        } else {
            onComplete.invoke()
        }
    }

}
