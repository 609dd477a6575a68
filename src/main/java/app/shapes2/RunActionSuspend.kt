/*
 * Runs a stored callback from a suspend entry point and ignores the scope.
 */
package app.shapes2

import kotlinx.coroutines.CoroutineScope

class RunActionSuspend(
    private val action: () -> Unit
) {
    suspend fun invoke(scope: CoroutineScope) {
        this.action()
    }
}
