/*
 * A coroutine body whose only work is calling gate.b(); it reports nothing. DeferredActionRunner
 * launches it in the 1v1 confirmation's scope.
 */
package app.battle.ui3

import Pe.J_2
import w0.v3_2

class AwaitLambda(private val gate: v3_2) : suspend (J_2) -> Unit {
    override suspend operator fun invoke(scope: J_2) {
        gate.b()
    }
}
