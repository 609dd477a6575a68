/*
 * Notification action that rejects an incoming challenge and carries its full response data.
 */
package notification

import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse

data class RejectChallenge(val rejectData: IncomingChallengeResponse) : NotificationAction()
