/*
 * Sets the first filledCount of three progress values to full and the rest to empty. It then calls
 * onComplete once all three are filled, or otherwise, unless stopped, calls onStep with the count.
 */
package app.progress

import Pe.O_2
import Ue.f_2
import y0.g0_2

fun stepProgress(
    scope: f_2,
    filledCount: Int,
    progressValues: Array<g0_2>,
    onComplete: () -> Unit,
    stopped: Boolean,
    onStep: (Int) -> Unit
) {
    O_2.h(scope.a)
    for (i in 0 until filledCount) {
        progressValues[i].j(1f)
    }
    for (i in filledCount until 3) {
        progressValues[i].j(0f)
    }
    when (filledCount) {
        3 -> {
            onComplete.invoke()
        }

        else -> {
            if (!stopped) {
                onStep.invoke(filledCount)
            }
        }
    }


}
