/*
 * Runs inside whatever coroutine starts it, so cancelling that coroutine during the one-second
 * delay stops it before either callback is sent.
 */
package app.reward

import home.HomeScreenState
import home.MarkPreOpened
import home.NavigateToStories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits one second, then, if the state carries a pre-opened story group,
 * sends [NavigateToStories] followed by [MarkPreOpened] for it.
 */
class DelayedNotifyLambda(
    private val reward: HomeScreenState,
    private val callback: (Any) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1_000L)
        // The id is read after the wait, from the state object captured at construction; a null id
        // ends the call with no callbacks.
        val id = reward.preOpenStoryGroupId ?: return
        callback(NavigateToStories(id = id))
        callback(MarkPreOpened(id))
    }
}
