/*
 * Sends the mode and its payload (the game id) to the view model as two events, in that order, and
 * adds the friend-list refresh only when mode is 1 (a friendly challenge).
 */
package app.battle.ui3

import app.friends3.ChallengeTypeEvent
import app.friends3.FriendsChallengeViewModel
import app.friends3.GetGameDetailEvent
import app.friends3.RefreshEvent

suspend fun EventSendCoroutine(sink: FriendsChallengeViewModel, mode: Int, payload: String) {
    sink.onEvent(ChallengeTypeEvent(mode))
    sink.onEvent(GetGameDetailEvent(payload))
    if (mode == 1)
        sink.onEvent(RefreshEvent)
}
