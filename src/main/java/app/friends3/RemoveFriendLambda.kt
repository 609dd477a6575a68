/*
 * Logs a remove-friend analytics event with the user's id first, then calls removeFriend for that
 * id from the signed-in user's friend list.
 */
package app.friends3

import com.fenvetra.battlebucks.data.dto.response_body.User

class RemoveFriendLambda(private val owner: FriendsChallengeViewModel, private val user: User) : suspend () -> Any? {
    override suspend fun invoke(): Any? = run {
        owner.mixpanelTracker.track("app_battle_folks_remove_friend_api_called", mapOf("user_id" to user.id))

        // API Call
        owner.friendsNemesisRepository.removeFriend(owner.userPreferences.getUser()?.id.orEmpty(), user.id)
    }
}
