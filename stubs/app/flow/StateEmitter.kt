/*
 * Stand-in for the emitter SwitchTask kind 21 sends a state to: it keeps the last value sent
 * under each key.
 */
package app.flow

import app.flowstate.StateKey

class StateEmitter {
    @JvmField val values = HashMap<StateKey, Any?>()

    @Synchronized
    fun dispatch(key: StateKey, value: Any?) {
        values[key] = value
    }
}
