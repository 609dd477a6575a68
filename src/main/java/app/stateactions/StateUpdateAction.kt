/*
 * Writes what a battle screen part reports into the state it was given (kind 24: the challenge
 * header's state).
 */
package app.stateactions

import androidx.compose.runtime.MutableState

class StateUpdateAction(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            24 -> state.value = value
            else -> throw IllegalStateException("StateUpdateAction kind $kind")
        }
    }
}
