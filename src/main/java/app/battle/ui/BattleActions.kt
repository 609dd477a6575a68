/*
 * The login form's button handlers (BattleScreenContent kind 0): each gives the click feedback
 * through the screen's effects (AnalyticsBuilder), then kind 0, the email button, asks for an
 * email OTP and kind 1, the other-options button, starts Google sign-in.
 */
package app.battle.ui

import app.base.AnalyticsBuilder
import login.FlagArgs
import login.OtpInputEvent

class BattleActions(
    private val onEvent: (Any?) -> Unit,
    private val onUserEvents: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onUserEvents(AnalyticsBuilder())
        onEvent(if (kind == 0) OtpInputEvent else FlagArgs)
    }
}
