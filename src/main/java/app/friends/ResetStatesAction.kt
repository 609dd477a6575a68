/*
 * Sets hiddenState to false and visibleState to true only when shouldReset is true; the coroutine
 * scope is never used.
 */
package app.friends

import Pe.J_2
import y0.c0_2

class  ResetStatesAction(
    val shouldReset: Boolean,
    val hiddenState: c0_2<Boolean>,
    val visibleState: c0_2<Boolean>
) : suspend (J_2) -> Unit {
    override suspend fun invoke(coroutineScope: J_2) {
        if (shouldReset) {
            hiddenState.value = false
            visibleState.value = true
        }
    }
}
