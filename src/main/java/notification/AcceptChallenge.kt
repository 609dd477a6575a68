/*
 * Notification action that accepts an incoming challenge and carries its full response data.
 */
package notification

import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse

data class AcceptChallenge(val acceptData: IncomingChallengeResponse) : NotificationAction()
