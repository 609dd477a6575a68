/*
 * A battle screen's button handler that sends one fixed event to the screen's callback: kind 3
 * the division label, 4 the challenge card's button, 5 and 6 the bottom bar's buttons, 7 the
 * username form's submit (the username view model's ConfirmUsername).
 */
package app.shared

import app.username.ConfirmUsername

class EventAction(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(
            when (kind) {
                3 -> BattleUiEvent.DivisionClick
                4 -> BattleUiEvent.ChallengeCardClick
                5 -> BattleUiEvent.BarPrimaryClick
                6 -> BattleUiEvent.BarSecondaryClick
                7 -> ConfirmUsername
                else -> throw IllegalStateException("EventAction kind $kind")
            },
        )
    }
}
