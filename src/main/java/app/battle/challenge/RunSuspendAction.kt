/*
 * Wraps a plain action as a suspend block: the scope is ignored and the action runs once,
 * directly, on each invocation.
 */
package app.battle.challenge

import kotlinx.coroutines.CoroutineScope

// Suspend block that runs the given action
class RunSuspendAction(
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action()
    }
}
