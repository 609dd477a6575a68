/*
 * Waits one second, then launches a logged friendship-status search for the query. Success goes to
 * FriendsActionHandler with 2 and failure with 3.
 */
package app.eltavan

import app.actions.FriendsActionHandler
import kotlinx.coroutines.delay

suspend fun EltaVanViewModel.delayedSearch(query: String) {
    delay(1000L)
    launchCatching(
        block = {
            mixpanelTracker.track("app_battle_folks_search_api_called", null)
            friendsNemesisRepository.getFriendshipStatus(query)
        },
        success = FriendsActionHandler(this, 2),
        failure = FriendsActionHandler(this, 3),
    )
}
