/*
 * The friends page's tab and search callbacks (FriendsScreenContent kind 1), chosen by kind:
 * kind 5 takes a tab's audience (SwitchList), kind 6 the search field's text (SearchFriendTextChange).
 */
package app.contacts

import app.eltavan.SearchFriendTextChange
import app.eltavan.SwitchList
import app.friends.AudienceOption

class ContactCallbacks(
    @JvmField val onAction: Function1<Any?, Any?>,
    @JvmField val onEvent: Function1<Any?, Any?>,
    // Selects which of the merged callback bodies runs.
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        5 -> onEvent(SwitchList(value as AudienceOption))
        6 -> onEvent(SearchFriendTextChange(value as String))
        else -> throw IllegalStateException("ContactCallbacks kind $kind")
    }
}
