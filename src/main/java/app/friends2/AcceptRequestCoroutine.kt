/*
 * Tracks a call event, then sends a friend request for the user's id and returns the repository's
 * result.
 */
package app.friends2

import com.fenvetra.battlebucks.data.dto.response_body.User

suspend fun FriendRequestsViewModel.acceptRequest(user: User) = run {
    analyticsService.track("app_friend_request_status_api_called", mapOf("user_id" to user.id))
    friendsNemesisRepository.sendFriendRequest(user.id, null)
}
