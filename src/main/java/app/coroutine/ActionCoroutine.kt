/*
 * Runs a plain action as a coroutine body, ignoring the scope and discarding the action's result.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope

class ActionCoroutine(
    val action: () -> Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        action.invoke()
    }

}
