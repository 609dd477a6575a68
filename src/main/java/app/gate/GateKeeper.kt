/*
 * Pairs a name string with a single boolean value as immutable data.
 */
package app.gate

data class GateKeeper(
    val name: String,
    val value: Boolean,
)
