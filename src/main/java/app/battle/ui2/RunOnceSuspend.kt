/*
 * Wraps a plain action as a suspend function, ignoring its argument.
 */
package app.battle.ui2

import Pe.J_2

class RunOnceSuspend(val action: () -> Unit) : suspend (J_2) -> Unit {
    override suspend fun invoke(p1: J_2) {
        action()
    }
}
