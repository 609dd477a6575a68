/*
 * Records an add-friend analytics event with the user's id, then sends that player a friend request
 * from the signed-in user and returns the repository's result.
 */
package app.friends3

import com.fenvetra.battlebucks.data.dto.response_body.User

class AddFriendLambda(private val owner: FriendsChallengeViewModel, private val user: User) : suspend () -> Any? {
    override suspend fun invoke(): Any? = run {
        owner.mixpanelTracker.track("app_battle_folks_add_friend_api_called", mapOf("user_id" to user.id))

        // API Call
        owner.friendsNemesisRepository.sendFriendRequest(owner.userPreferences.getUser()?.id.orEmpty(), user.id)
    }
}
