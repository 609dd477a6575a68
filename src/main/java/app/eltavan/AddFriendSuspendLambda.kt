/*
 * Logs an add-friend call with the user's id, then returns the repository's pending-request check
 * for that id as the result.
 */
package app.eltavan

import app.billing.ApiResult
import com.fenvetra.battlebucks.data.dto.response_body.User

suspend fun EltaVanViewModel.addFriend(user: User): ApiResult<Any?> {
    mixpanelTracker.track(
        "app_battle_folks_add_friend_api_called",
        mapOf("user_id" to user.id)
    )
    return friendsNemesisRepository.hasPendingRequest(user.id)
}
