/*
 * Wraps action as a suspend block that ignores its J_2 argument and calls action once.
 */
package app.dispatch

import Pe.J_2

class RunBlockSuspend(val action: () -> Unit) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        action()
    }
}
