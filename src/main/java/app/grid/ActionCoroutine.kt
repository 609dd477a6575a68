/*
 * Running it makes exactly one callback call with OnLaunch. The coroutine scope is ignored and
 * nothing is awaited.
 */
package app.grid

import app.gridevents.OnLaunch
import kotlinx.coroutines.CoroutineScope

// Suspend block that passes the launch event to the callback
class ActionCoroutine(
    private val callback: (Any) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(OnLaunch)
    }
}
