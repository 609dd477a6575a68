/*
 * Event asking the challenge view model to decline the incoming challenge it carries, sent over
 * the socket.
 */
package challenge

import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse
import app.ui6.AppUtils

data class RejectChallenge(val rejectData: IncomingChallengeResponse) : AppUtils()
