/*
 * Stand-in for a library's one-method consumer as SwitchTask kind 26 calls it: it accepts the
 * value the task carries.
 */
package app.consumers

fun interface ValueConsumer {
    fun accept(value: Any?)
}
