/*
 * Sends the mode and its payload to the view model as two events, in that order, and adds
 * ModeOneSelected only when mode is 1.
 */
package app.battle.ui3

import app.friends3.FriendsChallengeViewModel
import app.friends3.ModeOneSelected
import app.friends3.ModeSelected
import app.friends3.PayloadUpdated

suspend fun EventSendCoroutine(sink: FriendsChallengeViewModel, mode: Int, payload: String) {
    sink.onEvent(ModeSelected(mode))
    sink.onEvent(PayloadUpdated(payload))
    if (mode == 1)
        sink.onEvent(ModeOneSelected())
}
