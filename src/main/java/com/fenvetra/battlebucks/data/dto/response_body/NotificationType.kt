/*
 * A closed set of notification kinds, each a singleton data object carrying a fixed upper-case
 * string in name. Because the class is sealed, a when over these cases can be exhaustive without
 * an else branch.
 */
package com.fenvetra.battlebucks.data.dto.response_body

sealed class NotificationType(val name: String) {
    data object IncomingFriendRequest: NotificationType("INCOMING_FRIEND_REQUEST")
    data object FriendRequestAccepted: NotificationType("FRIEND_REQUEST_ACCEPTED")
    data object FriendRequestRejected: NotificationType("FRIEND_REQUEST_REJECTED")
    data object TournamentStarted: NotificationType("TOURNAMENT_STARTED")
    data object TournamentConcludedWinner: NotificationType("TOURNAMENT_CONCLUDED_WINNER")
    data object TournamentConcludedPlayer: NotificationType("TOURNAMENT_CONCLUDED_PLAYER")
    data object IncomingFriendlyChallenge: NotificationType("INCOMING_FRIENDLY_CHALLENGE")
    data object Unknown: NotificationType("UNKNOWN")
}
