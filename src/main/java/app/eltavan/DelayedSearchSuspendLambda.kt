/*
 * Waits one second, then launches a logged user search for the query. Success goes to
 * FriendsActionHandler with 2 and failure with 3.
 */
package app.eltavan

import app.actions.FriendsActionHandler
import kotlinx.coroutines.delay

suspend fun EltaVanViewModel.delayedSearch(query: String) {
    delay(1000L)
    launchAction(
        action = {
            mixpanelTracker.track("app_battle_folks_search_api_called", null)
            friendsNemesisRepository.searchUsers(query)
        },
        dispatcherTask = FriendsActionHandler(this, 2),
        stateMutation = FriendsActionHandler(this, 3),
    )
}
