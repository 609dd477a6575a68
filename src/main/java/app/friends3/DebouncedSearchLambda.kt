/*
 * Waits one second, then passes a user search to the owner's launch, with onSearchSuccess and
 * onSearchError as the handlers.
 */
package app.friends3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DebouncedSearchLambda(private val owner: FriendsChallengeViewModel, private val query: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Debounce before running the search request
        delay(1000)
        // If the calling coroutine is cancelled during the delay, this search never starts.
        val search = owner.launch(
            SearchUsersLambda(owner, query)::invoke,
            { result -> owner.onSearchSuccess(result) },
            { error -> owner.onSearchError(error) }
        )
        // Waits for the search, so cancelling the calling coroutine (the next keystroke) cancels
        // the search too, and its stale results never land.
        try { search.join() } finally { search.cancel() }
    }
}
