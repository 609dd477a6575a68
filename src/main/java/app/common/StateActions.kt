/*
 * Small callbacks over a piece of state, R8-merged into one class chosen by kind. Kind 23 is the
 * tournament page's modifier while its progress view is expanded: a tap anywhere collapses it.
 */
package app.common

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

class StateActions(private val state: y0.c0_2<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(modifier: Any?): Any? = when (kind) {
        23 -> (modifier as Modifier).clickable { state.value = false }
        else -> throw IllegalStateException("StateActions kind $kind")
    }
}
