/*
 * Logs an add-friend call with the user's id, then returns the result of sending that player a
 * friend request from the signed-in user.
 */
package app.eltavan

import app.billing.ApiResult
import com.fenvetra.battlebucks.data.dto.response_body.User

suspend fun EltaVanViewModel.addFriend(user: User): ApiResult<Any?> {
    mixpanelTracker.track(
        "app_battle_folks_add_friend_api_called",
        mapOf("user_id" to user.id)
    )
    return friendsNemesisRepository.sendFriendRequest(userPreferences.getUser()?.id.orEmpty(), user.id)
}
