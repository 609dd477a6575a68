/*
 * A battle screen's handler that sends an event carrying a captured value: kind 0 the access code
 * of the challenge card.
 */
package app.shared

class EventWithArgAction(private val kind: Int, private val value: Any?, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onEvent(BattleUiEvent.CodeEntered(value as String))
            else -> throw IllegalStateException("EventWithArgAction kind $kind")
        }
    }
}
