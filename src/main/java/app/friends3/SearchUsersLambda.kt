/*
 * Logs a search analytics event with no properties, then returns the friends repository's
 * user search for the query.
 */
package app.friends3

class SearchUsersLambda(private val owner: FriendsChallengeViewModel, private val query: String) {
    suspend operator fun invoke() = run {
        owner.mixpanelTracker.track("app_battle_folks_search_api_called", null)

        // API Call
        owner.friendsNemesisRepository.searchUsers(query)
    }
}
