/*
 * The friends page's list content as one callable chosen by kind: kind 0 is one row of the lazy
 * list (FriendListItem at the row's index), kind 1 the animated list area (FriendListContent: the
 * friends while no search result is there, the search results otherwise). The two callbacks are
 * stored as given (first, then second): kind 0 is built with the user events first, kind 1 by
 * FriendsScreenContent with the user events first as well, so rows send clicks and analytics to
 * first and the page's events to second.
 */
package app.actions

import Ue.f_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import app.eltavan.EltaVanState
import w0.v3_2

class FriendsListContent(
    @JvmField val state: EltaVanState,
    @JvmField val first: Function1<Any?, Any?>,
    @JvmField val scope: f_2,
    @JvmField val second: Function1<Any?, Any?>,
    @JvmField val viewModel: v3_2,
    // Selects which of the merged composable bodies runs.
    @JvmField val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, value: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> (receiver as LazyItemScope).FriendListItem(value as Int, state, { first(it) }, scope, { second(it) }, viewModel)
            else -> (receiver as AnimatedContentScope).FriendListContent(value as Boolean, state, { first(it) }, scope, { second(it) }, viewModel)
        }
        return Unit
    }
}
