/*
 * Logs a remove-friend call with the user's id, then runs the repository's removal of that id
 * from the signed-in user's friends.
 */
package app.eltavan

import app.billing.ApiResult
import com.fenvetra.battlebucks.data.dto.response_body.User

suspend fun EltaVanViewModel.removeFriend(user: User): ApiResult<Any?> {
    mixpanelTracker.track(
        "app_battle_folks_remove_friend_api_called",
        mapOf("user_id" to user.id)
    )
    return friendsNemesisRepository.removeFriend(userPreferences.getUser()?.id.orEmpty(), user.id)
}
