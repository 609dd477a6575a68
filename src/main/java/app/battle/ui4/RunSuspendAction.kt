/*
 * Wraps a plain callback so it can be invoked as a suspend call with a coroutine scope.
 */
package app.battle.ui4

import kotlinx.coroutines.CoroutineScope

class RunSuspendAction(val action: () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        action()
    }
}
