/*
 * A click that sends a fixed screen event, chosen by kind: kind 2 (the friends page's RESYNC
 * CONTACTS) asks the page to fetch the friends again.
 */
package app.triggers

import app.eltavan.RefreshEvent

class ActionTrigger(
    // Selects which of the merged callback bodies runs.
    @JvmField val kind: Int,
    @JvmField val onEvent: Function1<Any?, Any?>
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        2 -> onEvent(RefreshEvent)
        else -> throw IllegalStateException("ActionTrigger kind $kind")
    }
}
