/*
 * Closes a page's dialog through its view model's events. Kind 1 is the friends page's spotlight
 * sheet: the sheet is hidden (SetSpotlightVisibleEvent(false)).
 */
package reporting

import app.eltavan.SetSpotlightVisibleEvent

class DismissAction(private val kind: Int, private val onEvent: Function1<Any?, Any?>) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> onEvent(SetSpotlightVisibleEvent(false))
        else -> throw IllegalStateException("DismissAction kind $kind")
    }
}
