/*
 * Turns a battle screen part off through its state (kind 23: closing the incoming-challenge sheet
 * sets its visibility to false).
 */
package app.stateactions

import androidx.compose.runtime.MutableState

class StateResetAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> state.value = false
            else -> throw IllegalStateException("StateResetAction kind $kind")
        }
    }
}
