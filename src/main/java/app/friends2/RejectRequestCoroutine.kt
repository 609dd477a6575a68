/*
 * Tracks a call event, then removes the friend by the user's id and returns the repository's
 * result.
 */
package app.friends2

import com.fenvetra.battlebucks.data.dto.response_body.User

suspend fun FriendRequestsViewModel.rejectRequest(user: User) = run {
    analyticsService.track("app_friend_request_status_api_called", mapOf("user_id" to user.id))
    friendsNemesisRepository.removeFriend(user.id, null)
}
