/*
 * Suspending block that tells the view model whether the friends list is empty, by sending
 * SetDisplayingEvent with true for an empty list.
 */
package app.actions

import app.eltavan.EltaVanState as FriendsState
import app.eltavan.EltaVanViewModel as FriendsViewModel
import app.eltavan.SetDisplayingEvent
import kotlinx.coroutines.CoroutineScope

class EmptyStateCollectLambda(val sink: FriendsViewModel, val state: FriendsState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        sink.onEvent(SetDisplayingEvent(state.friends.isEmpty()))
    }
}
