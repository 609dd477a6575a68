/*
 * Fills one of three progress steps from its current value up to full. It then hands off to the
 * next step or, after the third, calls onComplete; stopped skips both. ProgressLoopCoroutine is
 * that loop as the block the indicator row's step callback (CoroutineLaunchLambda) launches: an
 * inactive row is a stopped one.
 */
package app.progress

import Pe.W_2
import kotlinx.coroutines.CoroutineScope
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

/** The last argument is the compiler's completion slot; nothing uses it. */
class ProgressLoopCoroutine(
    private val step: Int,
    private val progressValues: Array<g0_2>,
    private val isActive: Boolean,
    private val onNextStep: Function1<Any?, Any?>,
    private val onComplete: Function0<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        progressLoop(step, progressValues, !isActive, { onNextStep.invoke(it) }, { onComplete.invoke() })
}
