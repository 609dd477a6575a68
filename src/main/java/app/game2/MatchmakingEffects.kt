/*
 * What the matchmaking view model hands its screen and itself beside the shared effects: the match
 * the server found (StartGame), the challenge was sent or accepted (ChallengeFriendDialog), and
 * PhoneAuthEvent, the answer to one of its socket requests: type 0 a cancel, 1 an accept, 2 a
 * challenge, with the answer or the failure.
 */
package app.game2

import app.base.UiEffect
import com.fenvetra.battlebucks.data.dto.response_body.MatchFoundResponse

data class StartGame(val match: MatchFoundResponse) : UiEffect()

object ChallengeFriendDialog : UiEffect()

data class PhoneAuthEvent(val type: Int, val result: Result<Any?>)
