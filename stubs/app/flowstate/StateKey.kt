/*
 * Stand-in for the key of a state that SwitchTask kind 21 sends a StateEmitter (a name).
 */
package app.flowstate

data class StateKey(val name: String)
