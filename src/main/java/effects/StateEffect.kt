/*
 * The effect of the merged dialog content of kind 5 (unnamed.ComposeLambda): when the content
 * enters the composition it reports its ScreenState to the callback.
 */
package effects

import kotlinx.coroutines.CoroutineScope
import state.ScreenState

class StateEffect(private val onStateChange: (Any?) -> Unit, private val state: ScreenState, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onStateChange(state)
}
