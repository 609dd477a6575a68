/*
 * An OnSelect action that clears the friend search text by emitting an empty
 * SearchFriendTextChangeEvent, then passes store to k_2.a.
 */
package app.battle.ui3

import P0.k_2
import app.friends3.SearchFriendTextChangeEvent

private class ResetLambda(val onResult: (SearchFriendTextChangeEvent) -> Unit, private val store: k_2) :
    OnSelect {
    override suspend operator fun invoke() {

        onResult(SearchFriendTextChangeEvent(""))
        k_2.a(store)
    }
}
