/*
 * Calls action first, then passes a CountdownLoop over state, together with scope and a0_2.a, to
 * O_2.o.
 */
package app.dispatch

import Pe.J_2
import Pe.O_2
import Pe.a0_2
import Ue.f_2
import y0.h0_2

class CountdownLauncher(val action: () -> Unit, val scope: f_2, val state: h0_2) : suspend (J_2) -> Unit {
    override suspend fun invoke(receiver: J_2) {
        action()
        val dispatcher = a0_2.a
        O_2.o(scope, dispatcher, null, CountdownLoop(state), 2)
    }
}
