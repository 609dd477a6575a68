/*
 * A coroutine body (DeferredAction's kinds other than 0) that clears the friend search text by
 * emitting an empty SearchFriendTextChangeEvent, then passes store to k_2.a.
 */
package app.battle.ui3

import P0.k_2
import app.friends3.SearchFriendTextChangeEvent
import kotlinx.coroutines.CoroutineScope

class ResetLambda(
    val onResult: (SearchFriendTextChangeEvent) -> Unit,
    private val store: k_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        onResult(SearchFriendTextChangeEvent(""))
        k_2.a(store)
    }
}
