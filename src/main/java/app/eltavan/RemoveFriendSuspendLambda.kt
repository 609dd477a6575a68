/*
 * Logs a remove-friend call with the user's id, then runs the repository's removal for that id
 * inside runSuspendCatching.
 */
package app.eltavan

import com.fenvetra.battlebucks.data.dto.response_body.User

suspend fun EltaVanViewModel.removeFriend(user: User) {
    mixpanelTracker.track(
        "app_battle_folks_remove_friend_api_called",
        mapOf("user_id" to user.id)
    )
    return friendsNemesisRepository.runSuspendCatching { removeFriend(user.id) }
}
