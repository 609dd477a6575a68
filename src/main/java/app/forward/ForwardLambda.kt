/*
 * Hands a widget's value on to the screen's event callback as the event its kind names: kind 14
 * is the friends challenge search field's focus (FriendsSectionItem).
 */
package app.forward

import app.friends3.FocusEvent

class ForwardLambda(private val kind: Int, private val onEvent: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        14 -> onEvent(FocusEvent(value as Boolean))
        else -> throw IllegalStateException("ForwardLambda kind $kind")
    }
}
