/*
 * Reads with i() and writes with j(), waiting on W_2.b(1_000L) after each step. A start of 3
 * writes 2, 1 and 0, and a start at or below 0 exits at once.
 */
package app.dispatch

import Pe.J_2
import Pe.W_2
import y0.h0_2

// Counts the state down to zero, one step per second
class CountdownLoop(val counterState: h0_2) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        while (counterState.i() > 0) {
            counterState.j(counterState.i() - 1)
            W_2.b(1_000L)
        }
    }
}
