/*
 * Runs a web page's callback after a pause: delayedRun as a function, DelayedRunCoroutine as the
 * coroutine body FriendsLazyContent kind 1 launches with the page's loaded callback.
 */
package app.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

public suspend fun delayedRun(callback: () -> Unit) {
    delay(4000L)
    runCallback(callback)
}

class DelayedRunCoroutine(
    private val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedRun(callback)
}
