/*
 * A value callback that hands its value to onEvent as the screen event of its kind (the modes of
 * asEventDispatch; the friends page's search field uses 9, its focus as FocusChange).
 */
package app.handlers

import app.callbacks3.asEventDispatch

class EventForwarder(
    // Selects the event the value becomes.
    @JvmField val kind: Int,
    @JvmField val onEvent: Function1<Any?, Any?>
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = asEventDispatch(kind) { onEvent(it) }(value)
}
