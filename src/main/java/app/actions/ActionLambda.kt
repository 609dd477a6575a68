/*
 * A click callback of the friends challenge header (FriendsSectionItem), chosen by kind: kind 11
 * is the back button, which sends the screen's back event through the user-event callback.
 */
package app.actions

import app.base.UserEvents

class ActionLambda(private val kind: Int, private val onUserEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = when (kind) {
        11 -> onUserEvent(UserEvents.OnBackClick)
        else -> throw IllegalStateException("ActionLambda kind $kind")
    }
}
