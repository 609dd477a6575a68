/*
 * Invokes the stored action from a coroutine and ignores the scope.
 */
package app.icons

import kotlinx.coroutines.CoroutineScope

class RunActionContinuation(
    private val action: () -> Unit
) {
    suspend fun invoke(scope: CoroutineScope) {
        this.action()
    }
}
