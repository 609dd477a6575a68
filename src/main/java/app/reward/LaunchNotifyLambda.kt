/*
 * Starts DelayedNotifyLambda as a new child coroutine of the given scope and returns at once, so
 * the caller never waits out the delay.
 */
package app.reward

import home.HomeScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchNotifyLambda(
    private val reward: HomeScreenState,
    private val callback: (Any) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = DelayedNotifyLambda(reward, callback))
    }
}
